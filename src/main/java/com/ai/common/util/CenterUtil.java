/*
 * Maps business keys such as customer, user, account, order and payment ids to a region id, and
 * decides whether a set of keys or regions lies outside the current data center. A static table,
 * built once from DistrictUtil.getRegion(), turns a two-digit district number into a region id.
 * Most getRegionIdBy methods derive that number from the key's leading digits and fall back to a
 * CAU lookup for other id ranges. The isCross methods then compare the resulting region with the
 * region of CenterFactory's current center.
 */
package com.ai.common.util;

import com.ai.appframe2.complex.center.CenterFactory;
import com.ai.appframe2.complex.center.interfaces.ICenter;
import com.ai.common.cau.query.CauQuery;
import com.ai.common.center.BillIdCenterImpl;
import com.ai.common.ivalues.IBOBsDistrictValue;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 数据中心工具类
 * 封装了对分库值判断其所属数据中心的方法。
 * getRegionIdBy***分别根据不同分库列获取其对应的region编码；
 * isCrossBy**分别用于判断billId或regionId数据列是否为跨库访问；
 * isSelfBillId方法用于判断billId是否属于当前数据中心
 */
public final class CenterUtil {
	
	/**话单ID*/
	public static final String BILL_ID="BillId";
	
	/**客户ID*/
	public static final String CUST_ID="CustId";
	
	/**账户ID*/
	public static final String ACCT_ID="AcctId";
	
	/**用户ID*/
	public static final String USER_ID="UserId";
	
	/**订购单号*/
	public static final String ORDER_CODE="OrderCode";
	
	/**付费流水号*/
	public static final String PAYMENT_ID="PaymentId";
	
	/** 订单ID */
	public static final String ORDER_ID = "OrderId";
	
	/**区域ID*/
	public static final String REGION_ID = "RegionId";
	
	/**区属映射表*/
	private static final Map REGIONID_NUMBER_MAPPING = new HashMap();
	
	static{
		// Any failure while loading districts is rethrown unchecked, so the first use of
		// CenterUtil fails with ExceptionInInitializerError and every later use with
		// NoClassDefFoundError.
		try{
			IBOBsDistrictValue[] objIBODistrictValue = DistrictUtil.getRegion();
			for(int i = 0 ; i < objIBODistrictValue.length ; i++){
				// Keys are Long, so every lookup must also wrap its number in Long; a later
				// district with the same two-digit number overwrites an earlier one.
				REGIONID_NUMBER_MAPPING.put(new Long(objIBODistrictValue[i].getDistrictTwoNumber()),objIBODistrictValue[i].getRegionId());
			}
		}
		catch(Throwable ex){
			throw new RuntimeException("Can not load REGIONID_NUMBER_MAPPING", ex);
		}
	}
	
	/**
     * 通过计费流水号获取Region ID <br>
     * @param billId 计费流水号
     * @return Region ID
     * @throws Exception 异常
     */
    public static String getRegionIdByBillId(String billId)throws Exception{
        // The region comes from the center that BillIdCenterImpl resolves for this bill id; a new
        // instance is built on each call.
        ICenter objIBillIdCenterImpl = new BillIdCenterImpl();
        return objIBillIdCenterImpl.getCenterByValue(billId).getRegion();
    }
    
    
    /**
     * 根据客户ID获取所属本地网的regionId<br>
     * @param custId 客户ID
     * @return 本地网的regionId值
     * @throws Exception 异常
     */
    public static String getRegionIdByCustId(long custId)  throws Exception{
		String rtn=null;
	
		// Dividing by 10^9 and 10^8 gives the first digit and first two digits of a 10-digit id,
		// e.g. 7512345678 yields headFirst 7 and headTwo 75.
		long headFirst = custId/1000000000;
		long headTwo = custId/100000000;
		
		if(headFirst==7 || headTwo==60){
			// For ids starting with 7 the first two digits are the district number itself (75
			// gives key 75); the 60 range is redirected to district 80.
			long regionTwoNumber = custId/100000000;
			if(regionTwoNumber==60){
				regionTwoNumber = 80;
			}
			rtn = (String)REGIONID_NUMBER_MAPPING.get(new Long(regionTwoNumber));
		
		}else if(headFirst==9||headTwo==89){
			// 前两位90~99对应地区代码70~79，89对应80
			long regionTwoNumber = 0;
			
			// A headFirst of 9 forces headTwo into 90..99, so one branch always sets the number;
			// e.g. 9312345678 gives headTwo 93 and district 73.
			if(headTwo==90){
				regionTwoNumber = 70;
			}
			else if(headTwo==91){
				regionTwoNumber = 71;
			}
			else if(headTwo==92){
				regionTwoNumber = 72;
			}
			else if(headTwo==93){
				regionTwoNumber = 73;
			}
			else if(headTwo==94){
				regionTwoNumber = 74;
			}
			else if(headTwo==95){
				regionTwoNumber = 75;
			}
			else if(headTwo==96){
				regionTwoNumber = 76;
			}
			else if(headTwo==97){
				regionTwoNumber = 77;
			}
			else if(headTwo==98){
				regionTwoNumber = 78;
			}
			else if(headTwo==99){
				regionTwoNumber = 79;
			}
			else if(headTwo==89){
				regionTwoNumber = 80;
			}
			rtn = (String)REGIONID_NUMBER_MAPPING.get(new Long(regionTwoNumber));
		}else{
			// 其他号段通过CAU查询区属
			String regionCode = (String) CauQuery.getInstance().get("C"+custId);	
			// The CAU key is the id prefixed with C; a blank answer means the id matches no known
			// range, so it is rejected.
			if(StringUtils.isBlank(regionCode)){
				throw new Exception("客户ID:"+custId+",不是新系统ID,也不是老系统ID");
			}
			// Characters 1 and 2 of the CAU value (end index exclusive) form the district number;
			// non-numeric text there makes new Long throw NumberFormatException.
			String regionId = StringUtils.substring(regionCode,1,3);
			rtn =(String) REGIONID_NUMBER_MAPPING.get(new Long(regionId));
			
		}
		
		
		// Null is returned when the derived district number has no entry in the table.
		return rtn;
    }
    
    /**
     * 根据用户ID获取所属本地网的regionId<br>
     * @param userId 用户ID
     * @return 本地网的regionId值
     * @throws Exception 异常
     */
    public static String getRegionIdByUserId(long userId)  throws Exception{
		String rtn=null;
	
		long headFirst = userId/1000000000;
		long headTwo = userId/100000000;


		// Same leading-digit rule as for customer ids, but every other range, including 9x and 89,
		// goes to CAU with a U prefix.
		if(headFirst==7 || headTwo==60){
			long regionTwoNumber = userId/100000000;
			if(regionTwoNumber==60){
				regionTwoNumber = 80;
			}
			rtn = (String)REGIONID_NUMBER_MAPPING.get(new Long(regionTwoNumber));
		
		}else{
			// 其他号段通过CAU查询区属
			String regionCode = (String) CauQuery.getInstance().get("U"+userId);	
			if(StringUtils.isBlank(regionCode)){
				throw new Exception("用户ID:"+userId+",不是新系统ID,也不是老系统ID");
			}
			String regionId = StringUtils.substring(regionCode,1,3);
			rtn =(String) REGIONID_NUMBER_MAPPING.get(new Long(regionId));
			
		}
		
		
		return rtn;
    }
    
    /**
     * 根据V网编码获取所属本地网的regionId
     * @param vpmnGroupId V网编码
     * @return 本地网的regionId值
     * @throws Exception 异常
     */
    public static String getRegionIdByVpmnGroupId(long vpmnGroupId)  throws Exception{
		String rtn=null;
	
		// Drops the first digit, then integer division by 10^7 leaves the next digits as the
		// district number, e.g. 8123456789 gives 123456789 and then 12.
		String tmp = StringUtils.substring(String.valueOf(vpmnGroupId),1);

		// Integer.valueOf throws NumberFormatException if the remaining digits exceed the int
		// range.
		long regionTwoNumber = Integer.valueOf(tmp).intValue()/10000000;
		
		rtn = (String)REGIONID_NUMBER_MAPPING.get(new Long(regionTwoNumber));
		
		return rtn;
    }    
    
    
    /**
     * 根据帐户ID获取所属本地网的regionId<br>
     * @param acctId 帐户ID
     * @return 本地网的regionId值
     * @throws Exception 异常
     */
    public static String getRegionIdByAcctId(long acctId) throws Exception{
    	String rtn=null;
		
    	long headFirst = acctId/1000000000;
		long headTwo = acctId/100000000;


		// Account ids follow the customer-id rule for the 7 and 60 ranges; all others are looked
		// up in CAU with an A prefix.
		if(headFirst==7 || headTwo==60){
			long regionTwoNumber = acctId/100000000;
			if(regionTwoNumber==60){
				regionTwoNumber = 80;
			}
			rtn = (String)REGIONID_NUMBER_MAPPING.get(new Long(regionTwoNumber));
		
		}else{
			// 其他号段通过CAU查询区属
			String regionCode = (String) CauQuery.getInstance().get("A"+acctId);	
			if(StringUtils.isBlank(regionCode)){
				throw new Exception("帐户ID:"+acctId+",不是新系统ID,也不是老系统ID");
			}
			String regionId = StringUtils.substring(regionCode,1,3);
			rtn =(String) REGIONID_NUMBER_MAPPING.get(new Long(regionId));
			
		}
    	
		
		return rtn;
    }
    
    /**
     * 根据订单号获取所属本地网的regionId<br>
     * @param orderCode 订单号
     * @return 本地网的regionId值
     * @throws Exception 异常
     */
    public static String getRegionIdByOrderCode(String orderCode) throws Exception{
    	String rtn=null;
    	String orderCodeStr = String.valueOf(orderCode);
    	// Order codes must be exactly 25 characters; a null code becomes the text null and fails
    	// this check, raising business exception BAS0000015.
    	if(orderCodeStr.length()!=25){
    		ExceptionUtil.throwBusinessException("BAS0000015",orderCodeStr);
    	}
    
    	// The first two characters are the district number; non-digits there throw
    	// NumberFormatException.
    	long regionTwoNumber = Long.parseLong(StringUtils.substring(orderCodeStr,0,2));
			
		rtn = (String)REGIONID_NUMBER_MAPPING.get(new Long(regionTwoNumber));

		return rtn;
    }
    
    /**
     * 根据缴费流水号获取所属本地网的regionId<br>
     * @param paymentId 缴费流水号
     * @return 本地网的regionId值
     * @throws Exception 异常
     */
    public static String getRegionIdByPaymentId(String paymentId) throws Exception{
    	String rtn=null;
    	String paymentIdStr = String.valueOf(paymentId);
    	// Payment ids of 25 or 32 characters are accepted; as with order codes, the first two
    	// characters give the district number.
    	if(paymentIdStr.length()!=25&&paymentIdStr.length()!=32){
    		ExceptionUtil.throwBusinessException("BAS0000016",paymentIdStr);
    	}
    
    	long regionTwoNumber = Long.parseLong(StringUtils.substring(paymentIdStr,0,2));
			
		rtn = (String)REGIONID_NUMBER_MAPPING.get(new Long(regionTwoNumber));

		return rtn;
    }
    
    /**
     * 根据订单ID获取所属本地网的regionId<br>
     * @param orderId 订单ID
     * @return 本地网的regionId值
     * @throws Exception 异常
     */
    public static String getRegionIdByOrderId(long orderId) throws Exception{
    	String rtn=null;
    	String orderIdStr = String.valueOf(orderId);
    	if(orderIdStr.length()!=14){
    		ExceptionUtil.throwBusinessException("BAS0000217","14");
    	}
    
    	// A 14-digit order id divided by 10^12 keeps its first two digits, e.g. 21000000000001
    	// gives 21.
    	long regionTwoNumber = orderId/1000000000000L;
			
		rtn = (String)REGIONID_NUMBER_MAPPING.get(new Long(regionTwoNumber));

		return rtn;
    }
    
    /**
     * 根据收费标识，判断是否涉及到跨库<br>
     * @param billId 收费标识，可以传入多个收费标识
     * @return 不为true则未跨库
     * @throws Exception 异常
     */
    public static boolean isCrossByBillId(String[] billId)throws Exception{
        boolean rtn = false;
        // Null or empty input yields false. Several ids of more than one region are cross; ids of
        // one region are compared with the current center's region, as a single id is.
        if(billId!=null){
            if(billId.length != 1){
                // The map serves as a set of distinct regions; each id's region is resolved, so
                // one failing lookup aborts the whole check.
                Map distinct = new HashMap();
                for(int i = 0;i < billId.length;i++){
                    String regionId = getRegionIdByBillId(billId[i]);
                    distinct.put(regionId,regionId);
                }
                if(distinct.size()>1){
                    //存在多个不同的区域ID，则涉及到跨库查询
                    rtn = true;
                }else if(distinct.size()==1){
                    // With one distinct region, the decision goes to the single-region comparison.
                    rtn = isCrossByRegionId(new String[]{(String)distinct.keySet().iterator().next()});
                }
            }else{
                String regionId = getRegionIdByBillId(billId[0]);
                // The comparison ignores case; a null region never equals the center's region, so
                // it counts as cross.
                if(!CenterFactory.getCenterInfo().getRegion().equalsIgnoreCase(regionId)){
                    //不是本中心的区域ID，则涉及到跨库查询
                    rtn = true;
                }
            }
        }
        return rtn;
    }
    
    /**
     * 通过regionId，判断是否涉及到跨库<br>
     * @param regionId 区域ID，可以传入多个区域ID
     * @return 不为true则未跨库
     * @throws Exception 异常
     */
    public static boolean isCrossByRegionId(String[] regionId)throws Exception{
        boolean rtn = false;
        if(regionId!=null){
            if(regionId.length != 1){
                Map distinct = new HashMap();
                for(int i = 0;i < regionId.length;i++){
                    distinct.put(regionId[i],regionId[i]);
                }
                // An empty array leaves the map empty, so the result stays false; e.g. {"21","21"}
                // collapses to one entry and is checked against the current center.
                if(distinct.size()>1){
                    //存在多个不同的区域ID，则涉及到跨库查询
                    rtn = true;
                }else if(distinct.size()==1){
                    rtn = isCrossByRegionId(new String[]{regionId[0]});
                }
            }else{
                // A single region is cross unless it equals, ignoring case, the region of
                // CenterFactory's current center.
                if(!CenterFactory.getCenterInfo().getRegion().equalsIgnoreCase(regionId[0])){
                    //不是本中心的区域ID，则涉及到跨库查询
                    rtn = true;
                }
            }
        }
        return rtn;
    }
    
    /**
     * 判断billId是否在本数据中心
     * @param billId 计费流水号
     * @return 是否在本数据中心
     * @throws Exception 异常
     */
    public static boolean isSelfBillId(String billId)throws Exception{
    	boolean rtn = false;
    	try{
    		// Local is the negation of a one-element cross check, so the bill's region must equal
    		// the current center's region, ignoring case.
    		rtn = !isCrossByBillId(new String[]{billId});
    	}catch(Exception ex){
    		//无法获取区域ID，视为不属于本中心
    		rtn = false;
    	}
    	return rtn;
    }
}
