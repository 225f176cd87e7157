package gov.df.f_ebank.bankcore.api.dto;

/**
 * The core's result for one voucher; is_success is "true" or "false".
 */
public class EBankCoreAccountDTO {
	private String voucher_no;
	private String is_success;

	public String getVoucher_no() {
		return voucher_no;
	}

	public void setVoucher_no(String voucher_no) {
		this.voucher_no = voucher_no;
	}

	public String getIs_success() {
		return is_success;
	}

	public void setIs_success(String is_success) {
		this.is_success = is_success;
	}
}
