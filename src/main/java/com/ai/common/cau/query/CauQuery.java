/*
 * Process-wide singleton client for the CAU servers listed in /cau.properties, which is read on
 * first use. Each server has one cached socket. It is opened lazily and kept only after the
 * configured IValidate accepts it; any failure on a socket closes it and drops it, so the next
 * call reconnects. Reads try the servers in configured order until one answers. Writes go to every
 * server in order and stop at the first failure. The public methods are synchronized, so only one
 * request at a time uses the socket map and the sockets.
 */
package com.ai.common.cau.query;

import com.ai.common.cau.query.driver.CauBufferedDriver;
import com.ai.common.cau.query.validate.IValidate;

import java.io.InputStream;
import java.net.Socket;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/**
 * cau查询：服务器(host:port,逗号分隔)与连接校验类取自cau.properties的servers和validator,
 * validator.XXX为校验参数XXX。每个新建的连接先经校验再使用。
 */
public final class CauQuery
{
	private static final String VALIDATOR_PREFIX = "validator.";

	private static CauQuery instance = null;

	private final String[] servers;
	private final IValidate validator;
	private final Properties attribute = new Properties();
	private final HashMap sockets = new HashMap();
	private final CauBufferedDriver driver = new CauBufferedDriver();

	private CauQuery() throws Exception
	{
		Properties settings = new Properties();
		InputStream in = CauQuery.class.getResourceAsStream("/cau.properties");
		try
		{
			settings.load(in);
		}
		finally
		{
			in.close();
		}
		// Example: "h1:11211,h2:11211" gives two entries. StringUtils.split drops empty tokens, so
		// a trailing comma adds no server.
		servers = StringUtils.split(settings.getProperty("servers"), ",");
		// The validator class needs an accessible no-argument constructor.
		validator = (IValidate) Class.forName(settings.getProperty("validator")).getDeclaredConstructor().newInstance();
		for (Iterator iter = settings.keySet().iterator(); iter.hasNext();)
		{
			String name = (String) iter.next();
			// Example: validator.key=K becomes the attribute key=K. The stripped names are what
			// the validator receives for every new socket.
			if (name.startsWith(VALIDATOR_PREFIX))
			{
				attribute.setProperty(name.substring(VALIDATOR_PREFIX.length()), settings.getProperty(name));
			}
		}
	}

	public static synchronized CauQuery getInstance() throws Exception
	{
		if (instance == null)
		{
			// Created on first call. Later calls share the same servers, validator and sockets.
			instance = new CauQuery();
		}
		return instance;
	}

	/**
	 * The value of the key on the first server that answers, or null where it has none.
	 */
	public synchronized Object get(String key) throws Exception
	{
		Exception last = null;
		for (int i = 0; i < servers.length; i++)
		{
			try
			{
				// The first server that answers ends the loop, even when its answer is null
				// because the key is absent. Only an exception moves on to the next server.
				return driver.get(getSocket(servers[i]), key);
			}
			catch (Exception ex)
			{
				// The failed socket is discarded, so a later call opens a fresh one instead of
				// reusing a stream that may be left in mid-reply.
				close(servers[i]);
				last = ex;
			}
		}
		// Reached only when every server failed, or at once if servers is empty; in that case the
		// cause is null.
		throw new Exception("没有可用的cau服务器", last);
	}

	/**
	 * Sets the key on every server, and throws at the first that fails.
	 */
	public synchronized void setKeyAndValue2AllServerWithException(String key, String value) throws Exception
	{
		for (int i = 0; i < servers.length; i++)
		{
			try
			{
				// Servers before a failing one keep the new value, and servers after it are not
				// written.
				driver.set(getSocket(servers[i]), key, value);
			}
			catch (Exception ex)
			{
				close(servers[i]);
				throw ex;
			}
		}
	}

	private Socket getSocket(String server) throws Exception
	{
		Socket socket = (Socket) sockets.get(server);
		if (socket == null)
		{
			// Entries are trimmed, then split into host and port at ':'.
			String[] hostPort = StringUtils.split(server.trim(), ":");
			socket = new Socket(hostPort[0], Integer.parseInt(hostPort[1]));
			try
			{
				// Validation runs once per new socket. A cached socket is reused without another
				// check.
				if (!validator.validate(socket, attribute))
				{
					throw new Exception("cau服务器" + server + "校验不通过");
				}
			}
			catch (Exception ex)
			{
				// A rejected or failing socket is closed and never cached.
				socket.close();
				throw ex;
			}
			sockets.put(server, socket);
		}
		return socket;
	}

	private void close(String server) throws Exception
	{
		// The socket is removed before closing, so the map no longer holds it even if close
		// throws.
		Socket socket = (Socket) sockets.remove(server);
		if (socket != null)
		{
			socket.close();
		}
	}
}
