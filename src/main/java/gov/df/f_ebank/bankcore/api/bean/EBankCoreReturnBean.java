package gov.df.f_ebank.bankcore.api.bean;

import java.util.List;

/**
 * What a core call gives back: whether it succeeded, why not, and one entry per voucher.
 */
public class EBankCoreReturnBean {
	private boolean success;
	private String failReason;
	private List listAccount;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getFailReason() {
		return failReason;
	}

	public void setFailReason(String failReason) {
		this.failReason = failReason;
	}

	public List getListAccount() {
		return listAccount;
	}

	public void setListAccount(List listAccount) {
		this.listAccount = listAccount;
	}
}
