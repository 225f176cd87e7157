/*
 * Tests ICoreLogDAO from the Spring context against ebank_core_log. It covers saving and reading
 * log entries, drawing numbers from sequences, and the lookups that recover a voucher's entrust
 * number and date, its trade date and serial number, or its pay results. Rows come either from the
 * DAO itself or straight from DB, with only the columns a lookup reads. Every test starts from the
 * empty tables ContextTest leaves behind.
 */
package gov.df.f_ebank.bankcore.yonyou.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import gov.df.f_ebank.bankcore.api.dto.EBankCoreLogDTO;
import gov.df.f_ebank.bankcore.api.dto.EBankProductToCoreDTO;
import gov.df.f_ebank.bankcore.yonyou.ContextTest;
import gov.df.f_ebank.bankcore.yonyou.dao.ICoreLogDAO;
import gov.df.fap.service.util.sessionmanager.SessionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.junit.Test;

public class CoreLogDAOImplTest extends ContextTest {
	private final ICoreLogDAO dao = CONTEXT.getBean(ICoreLogDAO.class);

	/**
	 * Sets only year and method, so the save must supply log_id itself.
	 */
	private static EBankCoreLogDTO logDto(String method) {
		EBankCoreLogDTO dto = new EBankCoreLogDTO();
		dto.setSet_year(YEAR);
		dto.setMethod(method);
		return dto;
	}

	/**
	 * Fixes region at 110000 and year at the current one, the same values voucher() sends, so
	 * lookups keyed on them find these rows.
	 */
	private static void logRow(String id, String voucher, String isSuccess, String dataType, String agentBusinessNo) {
		DB.update("insert into ebank_core_log (log_id, voucher_no, is_success, data_type, agent_business_no, finance_code, set_year)"
				+ " values (?, ?, ?, ?, ?, '110000', ?)", id, voucher, isSuccess, dataType, agentBusinessNo, YEAR);
	}

	private static EBankProductToCoreDTO voucher(String voucherNo) {
		EBankProductToCoreDTO dto = new EBankProductToCoreDTO();
		dto.setVoucher_no(voucherNo);
		dto.setFinance_code("110000");
		dto.setSet_year(YEAR);
		return dto;
	}

	@Test
	public void saveInsertsThenUpdatesTheSameLogId() {
		EBankCoreLogDTO dto = logDto("m1");
		dto.setError_msg(StringUtils.repeat("x", 2500));
		dto.setPay_dictate_no("D1");
		dto.setPay_msg_no("M1");
		assertEquals(1, dao.saveOrUpdateEbankCoreLog(dto));
		// The generated id is written back onto the DTO, and that is what turns the second save
		// into an update.
		assertEquals(32, dto.getLog_id().length());
		assertEquals(2000, dto.getError_msg().length());
		assertEquals(2000, DB.queryForObject("select length(errormsg) from ebank_core_log where log_id = ?", Integer.class, dto.getLog_id()).intValue());

		// The statement reads back a row without naming a log_id; this works only because this is
		// the only row in the table.
		assertEquals("D1 M1", DB.queryForObject("select pay_dictate_no || ' ' || pay_msg_no from ebank_core_log", String.class));

		dto.setMethod("m2");
		dto.setError_msg("e2");
		dto.setAccept_number("A2");
		dto.setPay_dictate_no("D2");
		assertEquals(1, dao.saveOrUpdateEbankCoreLog(dto));
		assertEquals(1, DB.queryForObject("select count(*) from ebank_core_log", Integer.class).intValue());
		// Every changed field is written by the update, including accept_number, which was first
		// set after the insert.
		assertEquals("m2 e2 A2 D2", DB.queryForObject("select method || ' ' || errormsg || ' ' || accept_number || ' ' || pay_dictate_no from ebank_core_log", String.class));

		// A 200-character method makes the save return 0 instead of throwing.
		assertEquals(0, dao.saveOrUpdateEbankCoreLog(logDto(StringUtils.repeat("m", 200))));
	}

	@Test
	public void readsALogEntryOfTheLoginYearOnly() {
		// The entry is saved under year 2001 while logged in for 2001; logging in for 1999 later
		// hides it.
		SessionUtil.login(new SessionUtil.UserInfoContext("u1", "2001", "110000"));
		EBankCoreLogDTO saved = logDto("doAdvanceTrade");
		saved.setSet_year("2001");
		saved.setVoucher_no("V1");
		// Stored in process_status and read back through the setter named after that column.
		saved.setPrcess_status("1");
		saved.setError_msg("e1");
		dao.saveOrUpdateEbankCoreLog(saved);
		List rows = dao.getEBankCoreLog(saved.getLog_id());
		assertEquals(1, rows.size());
		EBankCoreLogDTO read = (EBankCoreLogDTO) rows.get(0);
		assertEquals("doAdvanceTrade", read.getMethod());
		assertEquals("V1", read.getVoucher_no());
		assertEquals("2001", read.getSet_year());
		assertEquals("1", read.getPrcess_status());
		assertEquals("e1", read.getError_msg());

		SessionUtil.login(new SessionUtil.UserInfoContext("u1", "1999", "110000"));
		assertEquals(0, dao.getEBankCoreLog(saved.getLog_id()).size());
	}

	@Test
	public void drawsNumbersFromTheSequences() {
		// Only the shape is checked: CZ plus ten digits, and for 01 the value 90100 followed by
		// one digit.
		assertTrue(dao.getPDQTLS().matches("CZ\\d{10}"));
		assertTrue(dao.getPDUSID("01").matches("90100\\d"));
		long file = Long.parseLong(dao.getFILEID());
		// Two draws in a row differ by exactly one.
		assertEquals(file + 1, Long.parseLong(dao.getFILEID()));

		DB.update("insert into ebank_core_log (log_id, tran_date, tran_teller_no, agent_business_no) values"
				+ " ('t1', '20261217', '901001', '0005'), ('t2', '20261217', '901002', '0009'), ('t3', '20261217', '902001', '0099'), ('t4', '20261216', '901001', '0100')");
		// t1 and t2 match the date and the teller prefix 9010; t3 has teller 902001 and t4 another
		// date. The larger of 0005 and 0009 is returned, and a date with no rows gives null.
		assertEquals("0009", dao.getMaxPDTLSQToday("20261217", "9010"));
		assertNull(dao.getMaxPDTLSQToday("20261218", "9010"));
	}

	@Test
	public void entrustDateAndNumberSplitTheLastSuccessfulRow() throws Exception {
		logRow("a1", "V1", "1", "dt", "OLD#20260101");
		logRow("a2", "V1", "1", "dt", "E123#20261217");
		logRow("a3", "V1", "0", "dt", "BAD#20261218");
		// Of the successful rows a1 and a2, a2 is the one read, and a3 has is_success 0.
		// E123#20261217 splits at # into the date and the number.
		assertEquals("20261217", dao.getAuthNumber("V1", "dt"));
		assertEquals("E123", dao.getAgentBusinessNo("V1", "dt"));
		try {
			dao.getAgentBusinessNo("V1", "other");
			fail();
		} catch (Exception e) {
			// A data type with no successful row throws, and the message names the voucher.
			assertEquals("根据凭证号：V1 查询不到委托日期", e.getMessage());
		}
	}

	@Test
	public void findsTheTradeDateAndSerialNumberForAReversal() {
		DB.update("insert into ebank_core_log (log_id, voucher_no, pay_type, finance_code, set_year, tran_date, seq_no) values ('r1', 'V1', '1', '110000', ?, '20261217', 'S1')", YEAR);
		// Returns tran_date and seq_no under lower-case keys; a voucher with no row throws a
		// RuntimeException instead of returning null.
		Map row = dao.getBusinessNOforEarse(voucher("V1"));
		assertEquals("20261217", row.get("tran_date"));
		assertEquals("S1", row.get("seq_no"));
		try {
			dao.getBusinessNOforEarse(voucher("V2"));
			fail();
		} catch (RuntimeException e) {
			assertEquals("没有查询到凭证的交易信息", e.getMessage());
		}
	}

	@Test
	public void insertSopIntfWritesTheRowAndConvertsPayType() {
		Map map = new HashMap();
		map.put("LOG_ID", "s1");
		map.put("SET_YEAR", YEAR);
		map.put("VOUCHER_NO", "V1");
		map.put("CRDTLE_FLAG", "C");
		map.put("PAY_TYPE", "12");
		dao.insertSopIntf(map);
		// The caller's map is changed in place: PAY_TYPE 12 becomes 1 and is stored that way,
		// while 99 passes through unchanged.
		assertEquals("1", map.get("PAY_TYPE"));
		assertEquals("C 1", DB.queryForObject("select crdtle_flag || ' ' || pay_type from ebank_core_log where log_id = 's1' and voucher_no = 'V1'", String.class));

		map.put("LOG_ID", "s2");
		map.put("PAY_TYPE", "99");
		dao.insertSopIntf(map);
		assertEquals("99", map.get("PAY_TYPE"));
	}

	@Test
	public void payResultGivesTheRowsOfTheVouchersAskedFor() throws Exception {
		logRow("p1", "V1", "1", "dt", null);
		logRow("p2", "V2", "0", "dt", null);
		logRow("p3", "V3", "1", "dt", null);
		List vouchers = new ArrayList();
		vouchers.add(voucher("V1"));
		vouchers.add(voucher("V2"));
		// Returns rows only for the listed vouchers, each as an EBankCoreLogDTO, whatever their
		// is_success: V2 with 0 is included and V3 is not.
		List rows = dao.getPayResult(vouchers, "dt", "110000");
		assertEquals(2, rows.size());
		for (Object row : rows) {
			assertTrue(((EBankCoreLogDTO) row).getVoucher_no().matches("V[12]"));
		}
	}
}
