/*
 * Sends memcached text-protocol get and set commands over a socket owned by the caller, encoding
 * keys and values as UTF-8. Each call wraps the socket streams in new buffered streams, writes one
 * command, flushes, and then reads the reply line by line. The socket is never closed here.
 */
package com.ai.common.cau.query.driver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * cau驱动：在一个socket上以memcached文本协议读写字符串
 */
public class CauBufferedDriver
{
	private static final String CHARSET = "UTF-8";

	/**
	 * Gives the string stored under the key, or null where there is none.
	 */
	public Object get(Socket socket, String key) throws Exception
	{
		OutputStream out = new BufferedOutputStream(socket.getOutputStream());
		out.write(("get " + key + "\r\n").getBytes(CHARSET));
		out.flush();
		DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
		String line = readLine(in);
		// A bare END line means the key is absent.
		if ("END".equals(line))
		{
			return null;
		}
		if (!line.startsWith("VALUE "))
		{
			throw new Exception("cau读取" + key + "出错:" + line);
		}
		// VALUE <key> <flags> <bytes>, then the data, then END
		byte[] data = new byte[Integer.parseInt(line.substring(line.lastIndexOf(' ') + 1))];
		in.readFully(data);
		// These two reads consume the CRLF after the data and the closing END line.
		readLine(in);
		readLine(in);
		return new String(data, CHARSET);
	}

	public void set(Socket socket, String key, String value) throws Exception
	{
		byte[] data = value.getBytes(CHARSET);
		OutputStream out = new BufferedOutputStream(socket.getOutputStream());
		// Flags and expiry are both 0. The byte count is the UTF-8 length, not the character
		// count, so "女" counts as 3.
		out.write(("set " + key + " 0 0 " + data.length + "\r\n").getBytes(CHARSET));
		out.write(data);
		out.write("\r\n".getBytes(CHARSET));
		out.flush();
		String line = readLine(new BufferedInputStream(socket.getInputStream()));
		if (!"STORED".equals(line))
		{
			throw new Exception("cau写入" + key + "出错:" + line);
		}
	}

	private static String readLine(InputStream in) throws Exception
	{
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int b;
		// Reads up to but not including '\n' and drops every '\r'. End of stream before a newline
		// is an error.
		while ((b = in.read()) != '\n')
		{
			if (b == -1)
			{
				throw new Exception("cau连接已关闭");
			}
			if (b != '\r')
			{
				line.write(b);
			}
		}
		return line.toString(CHARSET);
	}
}
