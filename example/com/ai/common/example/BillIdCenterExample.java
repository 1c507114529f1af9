package com.ai.common.example;

import com.ai.appframe2.complex.center.CenterFactory;
import com.ai.appframe2.complex.center.CenterInfo;
import com.ai.common.center.BillIdCenterImpl;

/**
 * Example host: routes the bill id given on the command line through BillIdCenterImpl, makes the
 * result the current center and prints its center and region.
 */
public class BillIdCenterExample {
	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.out.println("BillIdCenterExample必须传入1个参数[ 计费号码 ]");
			System.exit(-1);
		}
		CenterFactory.setCenterInfo(new BillIdCenterImpl().getCenterByValue(args[0]));
		CenterInfo current = CenterFactory.getCenterInfo();
		System.out.println("center=" + current.getCenter() + " region=" + current.getRegion());
	}
}
