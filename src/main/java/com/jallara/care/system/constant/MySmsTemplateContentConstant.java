/*
 * Lists the placeholder tokens that appointment SMS templates contain, one per value such as
 * member, sex, hospital, service type, schedule time, department, doctor, hospital phone, checkup
 * time or device.
 */
package com.jallara.care.system.constant;

public class MySmsTemplateContentConstant {

	/**
	 * 预约服务短信模板项
	 * 
	 */
	public class AppointServiceSmsTemplate {
		/**
		 * Each token is its field name in angle brackets, so memberName is exactly the text
		 * <memberName>; a template must spell the token the same way.
		 */
		public final static String memberName = "<memberName>";
		public final static String sex = "<sex>";
		public final static String hospitalName = "<hospitalName>";
		public final static String serviceType = "<serviceType>";
		public final static String scheduleTime = "<scheduleTime>";
		public final static String deptName = "<deptName>";
		public final static String doctorName = "<doctorName>";
		public final static String doctorType = "<doctorType>";
		public final static String hospitalPhone = "<hospitalPhone>";
		public final static String checkupTime = "<checkupTime>";
		public final static String deviceCheckTime = "<deviceCheckTime>";
		public final static String deviceName = "<deviceName>";
	}
}
