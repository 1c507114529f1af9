/*
 * Builds numeric and string identifiers whose leading digits carry a region number and, for
 * customers, a customer type, and decodes that type back from a customer id. A static block loads
 * the region id to district-number mapping in both directions once per class load. Every generator
 * looks up the region number there, asks ServiceManager's id generator for the next value of a
 * named sequence, and adds or appends it. A region id missing from the mapping yields a null
 * number, and unboxing it throws NullPointerException.
 */
package com.ai.common.util;

import com.ai.appframe2.common.ServiceManager;
import com.ai.common.cau.query.CauQuery;
import com.ai.common.ivalues.IBOBsDistrictValue;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public final class SNUtil {

    public static final int PERSON_CUST_TYPE = 1;

    public static final int FAMILY_CUST_TYPE = 2;

    public static final int GROUP_CUST_TYPE = 3;

    public static final int VPMN_CUST_TYPE = 4;

    /**
     * Maps region id to its district number as a Long; the map below holds the reverse, number to
     * region id.
     */
    private static final Map REGIONID_NUMBER_REGIONID_MAPPING = new HashMap();
    private static final Map REGIONID_REGIONID_NUMBER_MAPPING = new HashMap();

    static {
        // Any failure while loading regions is rethrown as RuntimeException, so the class fails to
        // initialize and no generator can be used.
        try {
            IBOBsDistrictValue[] objIBODistrictValue = DistrictUtil.getRegion();
            for (int i = 0; i < objIBODistrictValue.length; i++) {
                // A repeated region id or number overwrites the earlier entry, since HashMap keeps
                // the last put.
                REGIONID_NUMBER_REGIONID_MAPPING.put(objIBODistrictValue[i].getRegionId(), new Long(objIBODistrictValue[i].getDistrictTwoNumber()));
                REGIONID_REGIONID_NUMBER_MAPPING.put(new Long(objIBODistrictValue[i].getDistrictTwoNumber()), objIBODistrictValue[i].getRegionId());
            }
        }
        catch (Throwable ex) {
            throw new RuntimeException("Can not load REGIONID_NUMBER_MAPPING", ex);
        }
    }

    /**
     * Family, group and VPMN ids are base plus seq. The base is 9,000,000,000 plus 100,000,000 per
     * step above region 70 (70..79), or 8,900,000,000 for region 80. Each type has its own
     * per-region sequence and seq band: family 0..29,999,999, group 30,000,000..59,999,999, VPMN
     * 60,000,000..89,999,999, so the third digit names the type. Person ids use region *
     * 100,000,000, or 6,000,000,000 for 80, with no range check. Any other custType returns 0.
     */
    private static long generatorCustId(String regionId, int custType) throws Exception {
        Long regionNumber = (Long) REGIONID_NUMBER_REGIONID_MAPPING.get(regionId);
        long id = 0;
        long tmp = 0;
        if (custType == FAMILY_CUST_TYPE) {
            tmp = regionNumber.longValue();
            if (tmp == 70) {
                id = 9000000000L;
            } else if (tmp == 71) {
                id = 9100000000L;
            } else if (tmp == 72) {
                id = 9200000000L;
            } else if (tmp == 73) {
                id = 9300000000L;
            } else if (tmp == 74) {
                id = 9400000000L;
            } else if (tmp == 75) {
                id = 9500000000L;
            } else if (tmp == 76) {
                id = 9600000000L;
            } else if (tmp == 77) {
                id = 9700000000L;
            } else if (tmp == 78) {
                id = 9800000000L;
            } else if (tmp == 79) {
                id = 9900000000L;
            } else if (tmp == 80) {
                id = 8900000000L;
            } else {
                throw new Exception("地市两位数字:" + tmp + ",无法获得对应的映射");
            }
            // The sequence name is upper-cased from the region id, so each region and type draws
            // from its own counter.
            long seq = ServiceManager.getIdGenerator().getNewId(("CUSTOMER_FAMILY_" + regionId).toUpperCase()).longValue();
            // A seq longer than eight digits goes to ExceptionUtil.throwBusinessException first;
            // the range check below then rejects anything outside the family band.
            if (String.valueOf(seq).length() > 8) {
                ExceptionUtil.throwBusinessException("BAS0000220", "8");
            }
            if (seq > 29999999L || seq < 0L) {
                throw new Exception("家庭客户的seq:" + ("CUSTOMER_FAMILY_" + regionId).toUpperCase() + ",获得值不在0-29999999范围内");
            }
            // E.g. region 72 with seq 12 gives 9,200,000,000 + 12 = 9200000012, whose third digit
            // 0 decodes as family.
            id = id + seq;

        } else if (custType == GROUP_CUST_TYPE) {
            tmp = regionNumber.longValue();
            if (tmp == 70) {
                id = 9000000000L;
            } else if (tmp == 71) {
                id = 9100000000L;
            } else if (tmp == 72) {
                id = 9200000000L;
            } else if (tmp == 73) {
                id = 9300000000L;
            } else if (tmp == 74) {
                id = 9400000000L;
            } else if (tmp == 75) {
                id = 9500000000L;
            } else if (tmp == 76) {
                id = 9600000000L;
            } else if (tmp == 77) {
                id = 9700000000L;
            } else if (tmp == 78) {
                id = 9800000000L;
            } else if (tmp == 79) {
                id = 9900000000L;
            } else if (tmp == 80) {
                id = 8900000000L;
            } else {
                throw new Exception("地市两位数字:" + tmp + ",无法获得对应的映射");
            }
            long seq = ServiceManager.getIdGenerator().getNewId(("CUSTOMER_GROUP_" + regionId).toUpperCase()).longValue();
            if (String.valueOf(seq).length() > 8) {
                ExceptionUtil.throwBusinessException("BAS0000220", "8");
            }
            // Group seq must stay in its band, e.g. region 80 with seq 30000005 gives 8930000005,
            // decoded as group from the digit 3.
            if (seq > 59999999L || seq < 30000000L) {
                throw new Exception("集团客户的seq:" + ("CUSTOMER_GROUP_" + regionId).toUpperCase() + ",获得值不在30000000-59999999范围内");
            }
            id = id + seq;

        } else if (custType == VPMN_CUST_TYPE) {
            tmp = regionNumber.longValue();
            if (tmp == 70) {
                id = 9000000000L;
            } else if (tmp == 71) {
                id = 9100000000L;
            } else if (tmp == 72) {
                id = 9200000000L;
            } else if (tmp == 73) {
                id = 9300000000L;
            } else if (tmp == 74) {
                id = 9400000000L;
            } else if (tmp == 75) {
                id = 9500000000L;
            } else if (tmp == 76) {
                id = 9600000000L;
            } else if (tmp == 77) {
                id = 9700000000L;
            } else if (tmp == 78) {
                id = 9800000000L;
            } else if (tmp == 79) {
                id = 9900000000L;
            } else if (tmp == 80) {
                id = 8900000000L;
            } else {
                throw new Exception("地市两位数字:" + tmp + ",无法获得对应的映射");
            }
            long seq = ServiceManager.getIdGenerator().getNewId(("CUSTOMER_VPMN_" + regionId).toUpperCase()).longValue();
            if (String.valueOf(seq).length() > 8) {
                ExceptionUtil.throwBusinessException("BAS0000220", "8");
            }
            if (seq > 89999999L || seq < 60000000L) {
                throw new Exception("VPMN客户的seq:" + ("CUSTOMER_VPMN_" + regionId).toUpperCase() + ",获得值不在60000000-89999999范围内");
            }
            id = id + seq;

        } else if (custType == PERSON_CUST_TYPE) {
            // Region 80 times 100,000,000 would start with 8 and fall outside the person prefixes;
            // 6,000,000,000 makes its ids start with 60, which getCustTypeByCustomerId reads as
            // person.
            if (regionNumber.longValue() == 80) {
                id = 6000000000L;
            } else {
                id = (regionNumber.longValue() * 100000000L);
            }
            long seq = ServiceManager.getIdGenerator().getNewId(("CUSTOMER_PERSON_" + regionId).toUpperCase()).longValue();

            id = id + seq;

        }

        return id;
    }

    public static long generatorPersonCustId(String regionId) throws Exception {
        return generatorCustId(regionId, PERSON_CUST_TYPE);
    }

    public static long generatorGroupCustId(String regionId) throws Exception {
        return generatorCustId(regionId, GROUP_CUST_TYPE);
    }

    public static long generatorFamilyCustId(String regionId) throws Exception {
        return generatorCustId(regionId, FAMILY_CUST_TYPE);
    }

    public static long generatorVpmnCustId(String regionId) throws Exception {
        return generatorCustId(regionId, VPMN_CUST_TYPE);
    }

    // 根据客户ID的号段判断客户类型
    public static int getCustTypeByCustomerId(long custId) throws Exception {
        // Ten-digit ids starting with 9 or 89 take the type from the third digit: 0-2 family, 3-5
        // group, 6-8 VPMN, 9 throws. Ids starting with 7 or 60 are persons. Any other id is looked
        // up in CauQuery under "M" + custId, and the result must be an integer string.
        int type = -1;

        long headFirst = custId / 1000000000L;
        long headTwo = custId / 100000000L;
        if (headFirst == 9 || headTwo == 89) {
            // Index 2 of the decimal string is the third digit, e.g. 9230000005 gives "3", so
            // group.
            String tmp = StringUtils.substring(String.valueOf(custId), 2, 3);
            int num = Integer.parseInt(tmp);

            if (num >= 0 && num <= 2) {
                type = FAMILY_CUST_TYPE;
            } else if (num >= 3 && num <= 5) {
                type = GROUP_CUST_TYPE;
            } else if (num >= 6 && num <= 8) {
                type = VPMN_CUST_TYPE;
            } else {
                throw new Exception("根据客户ID:" + custId + ",无法获得客户类型");
            }

        } else if (headFirst == 7 || headTwo == 60) {
            type = PERSON_CUST_TYPE;
        } else {
            // 兼容老系统ID，从缓存中查询客户类型
            String strType = (String) CauQuery.getInstance().get("M" + custId);
            if (StringUtils.isBlank(strType)) {
                throw new Exception("客户ID:" + custId + ",是老系统ID,但是无法获得客户类型");
            } else {
                type = Integer.parseInt(strType);
            }
        }

        return type;
    }

    /**
     * User ids use the person formula, region number * 100,000,000 (6,000,000,000 for region 80),
     * plus a per-region USER_ sequence; e.g. region 72 with seq 15 gives 7200000015.
     */
    public static long generatorUserId(String regionId) throws Exception {
        Long regionNumber = (Long) REGIONID_NUMBER_REGIONID_MAPPING.get(regionId);
        long id = 0;
        if (regionNumber.longValue() == 80) {
            id = 6000000000L;
        } else {
            id = (regionNumber.longValue() * 100000000L);
        }
        long seq = ServiceManager.getIdGenerator().getNewId(("USER_" + regionId).toUpperCase()).longValue();
        id += seq;
        return id;
    }

    /**
     * Same formula as generatorUserId, drawing from the region's ACCT_ sequence.
     */
    public static long generatorAcctId(String regionId) throws Exception {
        Long regionNumber = (Long) REGIONID_NUMBER_REGIONID_MAPPING.get(regionId);
        long id = 0;
        if (regionNumber.longValue() == 80) {
            id = 6000000000L;
        } else {
            id = (regionNumber.longValue() * 100000000L);
        }
        long seq = ServiceManager.getIdGenerator().getNewId(("ACCT_" + regionId).toUpperCase()).longValue();
        id += seq;
        return id;
    }

    // 集团账户ID：90000000000 + 地市编号*100000000 + 自增序列
    public static long generatorGroupBillId(String regionId) throws Exception {
        // E.g. region 72 with seq 15 gives 7,200,000,000 + 15 + 90,000,000,000 = 97200000015; the
        // GROUP_BILL sequence is shared by all regions.
        Long regionNumber = (Long) REGIONID_NUMBER_REGIONID_MAPPING.get(regionId);
        long id = regionNumber.longValue() * 100000000L;
        // 自增序列
        long seq = ServiceManager.getIdGenerator().getNewId("GROUP_BILL").longValue();
        id += seq;
        id += 90000000000L;
        return id;
    }

    // VPMN集团ID：地市ID拼接2000000 + 自增序列
    public static long generatorVpmnGroupId(String regionId) throws Exception {
        // regionId is used as digits, not mapped: its text is joined with "2000000" and parsed, so
        // a non-numeric regionId throws NumberFormatException; e.g. "10" gives 102000000 before
        // the VPMN_GROUP seq is added.
        long id = Long.parseLong(regionId + "2000000");
        // 自增序列
        long seq = ServiceManager.getIdGenerator().getNewId("VPMN_GROUP").longValue();
        id += seq;
        return id;
    }

    // 订单编码：地市编号 + 时间 + B + 8位全局序列
    public static String generatorOrderCode(String regionId) throws Exception {
        // Yields the region number, 14 timestamp digits from the primary data source clock, "B"
        // and the ORDER_CODE seq zero-padded to eight digits; seq 1234 is appended as 00001234.
        Long regionNumber = (Long) REGIONID_NUMBER_REGIONID_MAPPING.get(regionId);
        DateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateStr = dateformat.format(TimeUtil.getPrimaryDataSourceSysDate());
        String seq = String.valueOf(ServiceManager.getIdGenerator().getNewId("ORDER_CODE").longValue());
        int len = seq.length();
        StringBuilder sb = new StringBuilder(25);
        sb.append(regionNumber.longValue());
        sb.append(dateStr);
        sb.append("B");
        if (len == 8) {
            sb.append(seq);
        } else if (len <= 8) {
            for (int i = len; i < 8; i++) {
                sb.append("0");
            }
            sb.append(seq);
        } else {
            ExceptionUtil.throwBusinessException("BAS0000017", "8");
        }
        return sb.toString();
    }

    // 缴费流水号：地市编号 + 时间 + A + [来源 + 前后台 + 渠道 + 00] + 8位全局序列
    public static String generatorPaymentId(String regionId, String channelId, int source, int stage, boolean cutOver) throws Exception {
        // Without cutOver the layout matches generatorOrderCode but with "A". With cutOver, seven
        // chars go before the seq: one source digit, one stage digit, the channel left-padded to
        // three, and "00"; e.g. source 1, stage 0 and channel "5" give "1000500".
        Long regionNumber = (Long) REGIONID_NUMBER_REGIONID_MAPPING.get(regionId);
        DateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateStr = dateformat.format(TimeUtil.getPrimaryDataSourceSysDate());
        String seq = String.valueOf(ServiceManager.getIdGenerator().getNewId("AM_PAYMENT").longValue());
        int len = seq.length();

        StringBuilder sb = new StringBuilder(32);
        sb.append(regionNumber.longValue());
        sb.append(dateStr);
        sb.append("A");

        if (cutOver) {
            // 来源编码
            if (source < 0 || source >= 10) {
                throw new Exception("来源编码只能有1位");
            }
            sb.append(source);
            // 前后台编码
            if (stage < 0 || stage >= 10) {
                throw new Exception("前后台编码只能有1位");
            }
            sb.append(stage);

            // A blank channel defaults to "001"; anything longer than three chars is rejected
            // before padding.
            if (StringUtils.isBlank(channelId)) {
                channelId = "001";
            }
            if (channelId.length() > 3) {
                throw new Exception("渠道编码不能超过3位");
            }

            for (int i = channelId.length(); i < 3; i++) {
                sb.append("0");
            }
            sb.append(channelId);

            sb.append("00");
        }

        if (len == 8) {
            sb.append(seq);
        } else if (len <= 8) {
            for (int i = len; i < 8; i++) {
                sb.append("0");
            }
            sb.append(seq);
        } else {
            ExceptionUtil.throwBusinessException("BAS0000018", "8");
        }
        return sb.toString();
    }

    public static long getRegionNumberByRegionId(String regionId) {
        // An unknown regionId throws NullPointerException on unboxing, whereas the reverse lookup
        // below returns null.
        Long regionNumber = (Long) REGIONID_NUMBER_REGIONID_MAPPING.get(regionId);
        return regionNumber.longValue();
    }

    public static String getRegionIdByRegionNumber(long regionNumber) {
        String regionId = (String) REGIONID_REGIONID_NUMBER_MAPPING.get(new Long(regionNumber));
        return regionId;
    }

    /**
     * Same formula as generatorUserId, drawing from the region's AM_ACCOUNT_ sequence.
     */
    public static long generatorAmAcctId(String regionId) throws Exception {
        Long regionNumber = (Long) REGIONID_NUMBER_REGIONID_MAPPING.get(regionId);
        long id = 0;
        if (regionNumber.longValue() == 80) {
            id = 6000000000L;
        } else {
            id = (regionNumber.longValue() * 100000000L);
        }
        long seq = ServiceManager.getIdGenerator().getNewId(("AM_ACCOUNT_" + regionId).toUpperCase()).longValue();
        id = id + seq;
        return id;
    }
}
