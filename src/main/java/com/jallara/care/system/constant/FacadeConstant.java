/*
 * Collects shared settings for the hospital-facing code: accepted date patterns, a validity
 * window, record-type codes, the user-facing Chinese messages for registration, appointment,
 * cardholder and medical-card outcomes, and the key names for medical-card fields. Everything is a
 * public static final constant, so changing a value changes every reader at once.
 */
package com.jallara.care.system.constant;

public class FacadeConstant {
	/**
	 * Patterns use java.text.SimpleDateFormat letters; two use the Chinese year, month and day
	 * characters instead of dashes, and the last has no separators at all.
	 */
	public static final String[] DATE_FORMATS = new String[] {
			"yyyy-MM-dd HH:mm:ss", 
			"yyyy-MM-dd HH:mm",
			"yyyy-MM-dd", 
			"yyyy-MM",
			"yyyy-MM-dd HH:mm:ss.S",
			"yyyy年MM月dd日",
			"yyyy年MM月dd日 HH:mm",
			"yyyyMMdd"  };
	public static final int VALID_MINUTE = 10;
	/**
	 * Derived from the minute value: 10 minutes times 60 gives 600 seconds.
	 */
	public static final int VALID_SECOND = VALID_MINUTE*60;
	/**
	 * Short codes for record kinds such as prescriptions, assays, PACS imaging, fees,
	 * registrations, visits, signing, services and report status.
	 */
	public static final String TYPE_PRES = "pres";
	public static final String TYPE_ASSAY = "assay";
	public static final String TYPE_PACS = "pacs";
	public static final String TYPE_FEE = "fee";
	public static final String TYPE_REG = "reg";
	public static final String TYPE_VISIT = "visit";
	public static final String TYPE_SIGNING = "signing";
	public static final String TYPE_SERVICE = "service";
	public static final String TYPE_REPORT_STATUS = "reportStatus";
	/**
	 * Stands for every record type at once.
	 */
	public static final String TYPE_ALL = "all";
	
	/**
	 * Tells the user the hospital system is still confirming and to check the result later.
	 */
	public static final String HIS_NO_RESPONSE = "确认中，稍后查询结果！";
	
	/**
	 * Failure and success messages come in pairs for registering, booking, cancelling, confirming
	 * and returning a registration, plus the full-slots and low-balance cases.
	 */
	public static final String REG_FAIL = "挂号失败！";
	public static final String REG_SUCCESS = "挂号成功！";
	public static final String APPLY_FAIL = "预约失败！";
	public static final String APPLY_SUCCESS = "预约成功！";
	public static final String REG_WITHOUT_ENOUGH_NO = "号源已满！";
	public static final String REG_WITHOUT_ENOUGH_MONEY = "余额不足！";
	public static final String CANCEL_REG_FAIL = "取消预约失败！";
	public static final String CANCEL_REG_SUCCESS = "取消预约成功！";
	public static final String CONFIRM_REG_FAIL = "确认预约失败！";
	public static final String CONFIRM_REG_SUCCESS = "确认预约成功！";
	public static final String RETURN_REG_FAIL = "退号失败！";
	public static final String RETURN_REG_SUCCESS = "退号成功！";
	
	/**
	 * Says the service is busy and asks the user to wait 10 to 30 minutes.
	 */
	public static final String RESULT_UNKNOW = "服务繁忙，正在处理中，请耐心等待10-30分钟！";
	public static final String REG_UNDER_CONFIRMING = "正在进行确认，请稍后查看确认结果";
	public static final String REG_CONFIRM_EXPIRED = "已经过了确认时间";
	
	/**
	 * Warns that the entered address is too long.
	 */
	public static final String ADDRESS_SIZE_BEYOND = "地址输入太长！";
	
	/**
	 * Messages for adding, updating and removing a cardholder.
	 */
	public static final String PATIENT_BIND_FAIL = "添加持卡人失败！";
	public static final String PATIENT_BIND_SUCCESS = "添加持卡人成功！";
	public static final String PATIENT_UPDATE_FAIL = "更新持卡人失败！";
	public static final String PATIENT_UPDATE_SUCCESS = "更新持卡人成功！";
	public static final String PATIENT_UNBIND_FAIL = "删除持卡人失败！";
	public static final String PATIENT_UNBIND_SUCCESS = "删除持卡人成功！";
	
	/**
	 * Medical-card type name meaning "other", used as the default.
	 */
	public static final String DEFAULT_MEDICAL_CARD_TYPE_NAME = "其他";
	/**
	 * Key names for medical-card fields, covering validity, type, number, insurer, long number and
	 * the hospital-side card id.
	 */
	public static final String MEDICAL_CARD_VALID_KEY = "medCardValid";
	public static final String MEDICAL_CARD_TYPE_KEY = "medCardType";
	public static final String MEDICAL_CARD_NO_KEY = "medCardNo";
	public static final String MEDICAL_INSURER_KEY = "insurer";
	public static final String MEDICAL_CARD_NO_LONG_KEY = "medCardNoLong";
	public static final String HIS_MEDICAL_CARD_ID_KEY = "hisMedicalCardId";
	/**
	 * Error messages: the card is already bound, entered details do not match the hospital's
	 * records, the cardholder's card limit is reached, or no card can be found from the ID number.
	 */
	public static final String DUPLICATE_MEDICAL_CARD = "该就诊卡已经被绑定！";
	public static final String INVALID_MEDICAL_CARD = "输入信息与医院预留信息不符，请您及时到医院核对信息";
	public static final String BEYOND_MEDICAL_CARD_MAX = "该持卡人已超过就诊卡绑定上限！";
	public static final String NO_MEDICAL_CARD = "无法获取您的就诊卡，请确认预留身份证号正确或携带身份证至医院询问！";
	/**
	 * Messages for adding, updating and removing a medical card.
	 */
	public static final String MEDICAL_CARD_BIND_FAIL = "添加就诊卡失败！";
	public static final String MEDICAL_CARD_BIND_SUCCESS = "添加就诊卡成功！";
	public static final String MEDICAL_CARD_UPDATE_FAIL = "更新就诊卡失败！";
	public static final String MEDICAL_CARD_UPDATE_SUCCESS = "更新就诊卡成功！";
	public static final String MEDICAL_CARD_UNBIND_FAIL = "删除就诊卡失败！";
	public static final String MEDICAL_CARD_UNBIND_SUCCESS = "删除就诊卡成功！";
	
	public static final String APPROVED_REG_FLAG = "2";
}
