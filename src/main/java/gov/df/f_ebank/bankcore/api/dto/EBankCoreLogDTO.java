/*
 * Holds one log record of a core call, every value kept as a String: amounts, dates, flags and the
 * request and reply text alike. Each field is named like its ebank_core_log column, so a
 * bean-property row mapper can fill it straight from a row, and the log DAO can write it back.
 * Three columns whose names differ from their fields reach those fields through extra setters
 * instead. No value is parsed, checked or formatted here, so whatever a row or a caller puts in
 * comes out unchanged.
 */
package gov.df.f_ebank.bankcore.api.dto;

/**
 * One row of ebank_core_log; filled from rows by column name.
 */
public class EBankCoreLogDTO {
	/**
	 * Key of the row. A fresh DTO gets a 32-character id stored back on it by its first save, and
	 * a later save of the same DTO with that id kept updates that row instead of adding a second
	 * one.
	 */
	private String log_id;
	private String method;
	private String op_time;
	private String set_year;
	private String finance_code;
	private String data_type;
	private String in_params;
	private String out_params;
	private String voucher_no;
	private String user_id;
	private String pay_account_no;
	private String pay_account_name;
	private String pay_account_bank;
	private String payee_account_no;
	private String payee_account_name;
	private String payee_account_bank;
	/**
	 * A logged trade stores the input amount both here and in tran_amt, e.g. 100.00 in each.
	 */
	private String pay_money;
	/**
	 * Can hold a number and a date joined by '#': for E123#20261217, getAgentBusinessNo returns
	 * E123 and getAuthNumber returns 20261217.
	 */
	private String agent_business_no;
	/**
	 * Written by setPrcess_status and also by setProcess_status, the setter that matches the
	 * process_status column.
	 */
	private String prcess_status;
	/**
	 * The log save cuts this to 2000 characters, both on the DTO and in the errormsg column: 2500
	 * characters in leave 2000.
	 */
	private String error_msg;
	private String error_code;
	/**
	 * getMaxPDTLSQToday selects rows by tran_date and by a prefix of this teller number. With
	 * tellers 901001 and 901002 on 20261217 and prefix 9010, it returns the larger
	 * agent_business_no, 0009.
	 */
	private String tran_teller_no;
	private String tran_branch_id;
	private String tran_amt;
	private String tran_date;
	private String tran_remark;
	private String seq_no;
	/**
	 * In the log table this is 0 or 1, while the reply entry in EBankCoreAccountDTO says false or
	 * true.
	 */
	private String is_success;
	private String accept_number;
	private String pay_dictate_no;
	private String pay_msg_no;
	private String file_name;

	public String getLog_id() {
		return log_id;
	}

	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getOp_time() {
		return op_time;
	}

	public void setOp_time(String op_time) {
		this.op_time = op_time;
	}

	public String getSet_year() {
		return set_year;
	}

	public void setSet_year(String set_year) {
		this.set_year = set_year;
	}

	public String getFinance_code() {
		return finance_code;
	}

	public void setFinance_code(String finance_code) {
		this.finance_code = finance_code;
	}

	public String getData_type() {
		return data_type;
	}

	public void setData_type(String data_type) {
		this.data_type = data_type;
	}

	public String getIn_params() {
		return in_params;
	}

	public void setIn_params(String in_params) {
		this.in_params = in_params;
	}

	public String getOut_params() {
		return out_params;
	}

	public void setOut_params(String out_params) {
		this.out_params = out_params;
	}

	public String getVoucher_no() {
		return voucher_no;
	}

	public void setVoucher_no(String voucher_no) {
		this.voucher_no = voucher_no;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getPay_account_no() {
		return pay_account_no;
	}

	public void setPay_account_no(String pay_account_no) {
		this.pay_account_no = pay_account_no;
	}

	public String getPay_account_name() {
		return pay_account_name;
	}

	public void setPay_account_name(String pay_account_name) {
		this.pay_account_name = pay_account_name;
	}

	public String getPay_account_bank() {
		return pay_account_bank;
	}

	public void setPay_account_bank(String pay_account_bank) {
		this.pay_account_bank = pay_account_bank;
	}

	public String getPayee_account_no() {
		return payee_account_no;
	}

	public void setPayee_account_no(String payee_account_no) {
		this.payee_account_no = payee_account_no;
	}

	public String getPayee_account_name() {
		return payee_account_name;
	}

	public void setPayee_account_name(String payee_account_name) {
		this.payee_account_name = payee_account_name;
	}

	public String getPayee_account_bank() {
		return payee_account_bank;
	}

	public void setPayee_account_bank(String payee_account_bank) {
		this.payee_account_bank = payee_account_bank;
	}

	public String getPay_money() {
		return pay_money;
	}

	public void setPay_money(String pay_money) {
		this.pay_money = pay_money;
	}

	public String getAgent_business_no() {
		return agent_business_no;
	}

	public void setAgent_business_no(String agent_business_no) {
		this.agent_business_no = agent_business_no;
	}

	public String getPrcess_status() {
		return prcess_status;
	}

	public void setPrcess_status(String prcess_status) {
		this.prcess_status = prcess_status;
	}

	public String getError_msg() {
		return error_msg;
	}

	public void setError_msg(String error_msg) {
		this.error_msg = error_msg;
	}

	public String getError_code() {
		return error_code;
	}

	public void setError_code(String error_code) {
		this.error_code = error_code;
	}

	// Rows hold these three under the column names process_status, errormsg and errorcode.
	public void setProcess_status(String process_status) {
		this.prcess_status = process_status;
	}

	/**
	 * There is no getErrormsg, so the bean property errormsg can only be written; readers get the
	 * value through getError_msg.
	 */
	public void setErrormsg(String errormsg) {
		this.error_msg = errormsg;
	}

	/**
	 * Shares its field with setError_code, so whichever of the two runs last sets the value.
	 */
	public void setErrorcode(String errorcode) {
		this.error_code = errorcode;
	}

	public String getTran_teller_no() {
		return tran_teller_no;
	}

	public void setTran_teller_no(String tran_teller_no) {
		this.tran_teller_no = tran_teller_no;
	}

	public String getTran_branch_id() {
		return tran_branch_id;
	}

	public void setTran_branch_id(String tran_branch_id) {
		this.tran_branch_id = tran_branch_id;
	}

	public String getTran_amt() {
		return tran_amt;
	}

	public void setTran_amt(String tran_amt) {
		this.tran_amt = tran_amt;
	}

	public String getTran_date() {
		return tran_date;
	}

	public void setTran_date(String tran_date) {
		this.tran_date = tran_date;
	}

	public String getTran_remark() {
		return tran_remark;
	}

	public void setTran_remark(String tran_remark) {
		this.tran_remark = tran_remark;
	}

	public String getSeq_no() {
		return seq_no;
	}

	public void setSeq_no(String seq_no) {
		this.seq_no = seq_no;
	}

	public String getIs_success() {
		return is_success;
	}

	public void setIs_success(String is_success) {
		this.is_success = is_success;
	}

	public String getAccept_number() {
		return accept_number;
	}

	public void setAccept_number(String accept_number) {
		this.accept_number = accept_number;
	}

	public String getPay_dictate_no() {
		return pay_dictate_no;
	}

	public void setPay_dictate_no(String pay_dictate_no) {
		this.pay_dictate_no = pay_dictate_no;
	}

	public String getPay_msg_no() {
		return pay_msg_no;
	}

	public void setPay_msg_no(String pay_msg_no) {
		this.pay_msg_no = pay_msg_no;
	}

	public String getFile_name() {
		return file_name;
	}

	public void setFile_name(String file_name) {
		this.file_name = file_name;
	}
}
