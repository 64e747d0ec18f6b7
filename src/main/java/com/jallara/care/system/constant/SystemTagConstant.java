/*
 * Defines tag codes for flagging members (abnormal vital signs, consultations, care requests,
 * symptoms, diseases, health risk factors and contact gaps) and maps each tag code to a Chinese
 * display name. The map is built lazily on first lookup, and later lookups share that one static
 * map. The nested memberIds codes have no entry in it.
 */
package com.jallara.care.system.constant;

import java.util.HashMap;
import java.util.Map;

public class SystemTagConstant{
	
	/**
	 * Null until the first lookup or a setTagNameMapper call; shared by every caller after that.
	 */
	private static Map<String, String> nameMapper;
	
	/**
	 * The only tag code without a leading underscore.
	 */
	public final static String ALL = "all";
	/**
	 * The vital-sign tags follow this general abnormal-signs tag.
	 */
	public final static String ABNORMAL_SIGNS = "_abnormal_signs";
	public final static String TEMPERATURE = "_temperature";
	public final static String PULSE = "_pulse";
	public final static String BLOOD_PRESSURE = "_blood_pressure";
	public final static String OXYGEN = "_oxygen";
	public final static String BLOOD_SUGAR = "_blood_sugar";
	public final static String BMI = "_bmi";
	public final static String HEALTH_CONSULT = "_health_consult";
	public final static String WORD = "_word";
	public final static String MEDIA = "_media";
	public final static String CARE_REQUEST = "_care_request";
	public final static String SYMPTOMS = "_symptoms";
	/**
	 * The specific disease tags follow this general disease-history tag.
	 */
	public final static String DISEASE = "_disease";
	public final static String HYPERTENSION = "_hypertension";
	public final static String ASTHMA = "_asthma";
	public final static String CORONARY_HEART = "_coronary_heart";
	public final static String CONGENITAL_HEART = "_congenital_heart";
	public final static String DIABETES_MELLITUS = "_diabetes_mellitus";
	public final static String CHRONIC_GASTRITIS = "_chronic_gastritis";
	public final static String ALLERGIC = "_allergic";
	/**
	 * Contact-gap tag; the three duration tags after it name day ranges.
	 */
	public final static String NO_CONTACT = "_no_contact";
	public final static String OVER_WEEK = "_over_week";
	public final static String OVER_MONTH = "_over_month";
	public final static String OVER_SEASON = "_over_season";
	
	/**
	 * The specific risk factors follow this group tag.
	 */
	public final static String HEALTH_RISK_FACTORS = "_health_risk_factors";
	public final static String WAIST_CIRCUMFERENCE_EXCEEDED = "_waist_circumference_exceeded";
	public final static String BMI_EXCEEDED = "_bmi_exceeded";
	public final static String FRUIT_LACK = "_fruit_lack";
	public final static String PHYSICAL_ACTIVITY_LACK = "_physical_activity_lack";
	public final static String SMOKING = "_smoking";
	public final static String DRINKING = "_drinking";
	public final static String EATING_DISORDERS = "_eating_disorders";
	public final static String UNBALANCED_DIETARY = "_unbalanced_dietary";
	public final static String IRREGULAR_SCHEDULE = "_irregular_schedule";
	public final static String EXCESSIVE_PRESSURE = "_excessive_pressure";
	public final static String DIFFICULTY_SLEEPING = "_difficulty_sleeping";
	public final static String DANGEROUS_PROFESSION = "_dangerous_profession";
	/**
	 * Parallel codes ending in _member_ids for a subset of the tags. Only ALL matches a name-map
	 * key, so getSystemNameByCode returns null for the others.
	 */
	public class memberIds{
		
		public final static String ALL = "all";
		public final static String ABNORMAL_SIGNS_MEMBER_IDS = "_abnormal_signs_member_ids";
		public final static String HEALTH_CONSULT_MEMBER_IDS = "_health_consult_member_ids";
		public final static String WORD_MEMBER_IDS = "_word_member_ids";
		public final static String MEDIA_MEMBER_IDS = "_media_member_ids";
		public final static String CARE_REQUEST_MEMBER_IDS = "_care_request_member_ids";
		public final static String SYMPTOMS_MEMBER_IDS = "_symptoms_member_ids";
		public final static String DISEASE_MEMBER_IDS = "_disease_member_ids";
		public final static String ALLERGIC_MEMBER_IDS = "_allergic_member_ids";
		public final static String NO_CONTACT_MEMBER_IDS = "_no_contact_member_ids";
		
		public final static String HEALTH_RISK_FACTORS_MEMBER_IDS = "_health_risk_factors_member_ids";
		
	}
	
	
	/**
	 * Builds and fills a new map on the first call, then returns that same mutable map on every
	 * later call.
	 */
	public static Map getTagNameMapper(){
		if(nameMapper == null){
			nameMapper = new HashMap();
			setTagNameMapper(nameMapper);
		}
		return nameMapper;
	}
	
	/**
	 * Returns null for an unknown code; for example "_bmi" gives the name for abnormal BMI, while
	 * "_disease_member_ids" gives null.
	 */
	public static String getSystemNameByCode(String code){
		return getTagNameMapper().get(code) != null  ?  (getTagNameMapper().get(code)).toString() : null;
	}
	
	/**
	 * Fills the given map with every tag name, then makes it the shared map, so a later call with
	 * another map replaces what getTagNameMapper returns.
	 */
	public static void setTagNameMapper(Map<String, String> tagNameMapper){
		tagNameMapper.put(ALL, "所有");
		tagNameMapper.put(ABNORMAL_SIGNS, "体征异常");
		tagNameMapper.put(TEMPERATURE, "体温异常");
		tagNameMapper.put(PULSE, "脉搏异常");
		tagNameMapper.put(BLOOD_PRESSURE, "血压异常");
		tagNameMapper.put(OXYGEN, "血氧异常");
		tagNameMapper.put(BLOOD_SUGAR, "血糖异常");
		tagNameMapper.put(BMI, "BMI异常");
		tagNameMapper.put(HEALTH_CONSULT, "健康咨询");
		tagNameMapper.put(WORD, "图文咨询");
		tagNameMapper.put(MEDIA, "视频语音咨询");
		tagNameMapper.put(CARE_REQUEST, "照护请求");
		tagNameMapper.put(SYMPTOMS, "症状自述");
		// Entries from here to the allergy tag name the disease-history group and its specific
		// diseases.
		tagNameMapper.put(DISEASE, "疾病史患者");
		tagNameMapper.put(HYPERTENSION, "高血压");
		tagNameMapper.put(ASTHMA, "哮喘");
		tagNameMapper.put(CORONARY_HEART, "冠心病");
		tagNameMapper.put(CONGENITAL_HEART, "先天性心脏病");
		tagNameMapper.put(DIABETES_MELLITUS, "糖尿病");
		tagNameMapper.put(CHRONIC_GASTRITIS, "慢性胃炎");
		tagNameMapper.put(ALLERGIC, "过敏性疾病");
		// Entries from here to dangerous profession name the risk-factor group and each factor.
		tagNameMapper.put(HEALTH_RISK_FACTORS, "健康风险因素");
		tagNameMapper.put(WAIST_CIRCUMFERENCE_EXCEEDED, "腰围指数超标");
		tagNameMapper.put(BMI_EXCEEDED, "BMI超标");
		tagNameMapper.put(FRUIT_LACK, "新鲜蔬菜水果摄入不足");
		tagNameMapper.put(PHYSICAL_ACTIVITY_LACK, "体力活动不足");
		tagNameMapper.put(SMOKING, "吸烟");
		tagNameMapper.put(DRINKING, "嗜酒");
		tagNameMapper.put(EATING_DISORDERS, "饮食不规律");
		tagNameMapper.put(UNBALANCED_DIETARY, "饮食摄入不平衡");
		tagNameMapper.put(IRREGULAR_SCHEDULE, "作息时间不规律");
		tagNameMapper.put(EXCESSIVE_PRESSURE, "精神压力过大");
		tagNameMapper.put(DIFFICULTY_SLEEPING, "睡眠困难");
		tagNameMapper.put(DANGEROUS_PROFESSION, "危险职业");
		tagNameMapper.put(NO_CONTACT, "长期未联系");
		
		// Names give the day ranges 7–30, 30–90 and over 90 days.
		tagNameMapper.put(OVER_WEEK, "7-30天");
		tagNameMapper.put(OVER_MONTH, "30-90天");
		tagNameMapper.put(OVER_SEASON, "90天以上");
		
		// Without this line, a map passed in from outside would be filled but never used by the
		// lookup methods.
		nameMapper = tagNameMapper;
	}
	
}
