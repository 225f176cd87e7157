/*
 * Carries one voucher's payer, payee, amount, region and year as plain strings into the
 * single-voucher core calls of IEBankCoreBusiness. The business test sets only the voucher, payer,
 * payee and amount, yet the log rows it reads still carry region 110000 and the login year. Those
 * two values therefore do not have to be set here for a trade to be logged.
 */
package gov.df.f_ebank.bankcore.api.dto;

/**
 * One voucher as the platform hands it to the core.
 */
public class EBankProductToCoreDTO {
	private String voucher_no;
	private String pay_account_no;
	private String pay_account_name;
	private String pay_account_bank;
	/**
	 * In the test setup the payee number alone sets the outcome: 33 fails an advance or its
	 * cancel, and 88888888 fails a pay trade.
	 */
	private String payee_account_no;
	private String payee_account_name;
	private String payee_account_bank;
	/**
	 * Text such as 100.00; it is copied unchanged into both amount columns of the log.
	 */
	private String tran_amt;
	private String finance_code;
	/**
	 * Log lookups by voucher, such as getBusinessNOforEarse and getPayResult, match rows on this
	 * value together with the voucher number and finance_code.
	 */
	private String set_year;

	public String getVoucher_no() {
		return voucher_no;
	}

	public void setVoucher_no(String voucher_no) {
		this.voucher_no = voucher_no;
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

	public String getTran_amt() {
		return tran_amt;
	}

	public void setTran_amt(String tran_amt) {
		this.tran_amt = tran_amt;
	}

	public String getFinance_code() {
		return finance_code;
	}

	public void setFinance_code(String finance_code) {
		this.finance_code = finance_code;
	}

	public String getSet_year() {
		return set_year;
	}

	public void setSet_year(String set_year) {
		this.set_year = set_year;
	}
}
