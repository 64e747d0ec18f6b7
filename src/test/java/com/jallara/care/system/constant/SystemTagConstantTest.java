/*
 * Checks that getSystemNameByCode maps known tag codes to their Chinese display names and returns
 * null for an unknown code.
 */
package com.jallara.care.system.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SystemTagConstantTest {

	@Test
	public void nameByCode() {
		assertEquals("高血压", SystemTagConstant.getSystemNameByCode(SystemTagConstant.HYPERTENSION));
		assertEquals("过敏性疾病", SystemTagConstant.getSystemNameByCode(SystemTagConstant.ALLERGIC));
		assertNull(SystemTagConstant.getSystemNameByCode("_unknown"));
	}

}
