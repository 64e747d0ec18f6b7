/*
 * Holds the fixed pieces of the question XML file paths, which sit under a relative datas folder.
 */
package com.jallara.care.system.basic;

import java.io.File;

public class ServiceConstant {
	/**
	 * File.separator makes the folder separator follow the host system, so the same code builds
	 * valid paths on Windows and Unix.
	 */
	public static final String SYMP_QUESTS_FILE_PREFIX = "datas" + File.separator;
	public static final String SYMP_QUESTS_FILE_POSTFIX = "_questions.xml";
	public static final String EXPERT_QUESTS_FILE_PREFIX = "datas" + File.separator + "expert_questions_";
	public static final String EXPERT_QUESTS_FILE_POSTFIX = ".xml";
}
