package gov.df.fap.host;

import gov.df.f_ebank.bankcore.api.bean.EBankCoreReturnBean;
import gov.df.f_ebank.bankcore.api.dto.EBankCoreAccountDTO;
import gov.df.f_ebank.bankcore.api.dto.EBankProductToCoreDTO;
import gov.df.f_ebank.bankcore.api.ibs.IEBankCoreBusiness;
import gov.df.fap.service.util.sessionmanager.SessionUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Stands in for the e-bank platform that hosts the bean: starts the Spring context, logs a user
 * in, sends one voucher (arguments: voucher number, payee account, amount) to the core and prints
 * what came back.
 */
public class HostExample {

	public static void main(String[] args) throws Exception {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		try {
			String year = new SimpleDateFormat("yyyy").format(new Date());
			SessionUtil.login(new SessionUtil.UserInfoContext("admin", year, "110000"));
			EBankProductToCoreDTO eptc = new EBankProductToCoreDTO();
			eptc.setVoucher_no(args[0]);
			eptc.setPayee_account_no(args[1]);
			eptc.setTran_amt(args[2]);
			IEBankCoreBusiness bean = (IEBankCoreBusiness) context.getBean("eBankCoreBusinessBO");
			print("doAdvanceTrade", bean.doAdvanceTrade(eptc));
			print("doPayTrade", bean.doPayTrade(eptc));
			print("doCancelAdvanceTrade", bean.doCancelAdvanceTrade(eptc));
		} finally {
			context.close();
		}
	}

	private static void print(String call, EBankCoreReturnBean result) {
		System.out.println(call + ": success=" + result.isSuccess() + ", failReason=" + result.getFailReason());
		for (Object entry : result.getListAccount()) {
			EBankCoreAccountDTO account = (EBankCoreAccountDTO) entry;
			System.out.println("  voucher " + account.getVoucher_no() + ": is_success=" + account.getIs_success());
		}
	}
}
