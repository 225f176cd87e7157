package gov.df.fap.service.util.sessionmanager;

/**
 * Stands in for the platform's session manager: the user logged in on the current thread.
 */
public class SessionUtil {
	private static final ThreadLocal<UserInfoContext> USER = new ThreadLocal<UserInfoContext>();

	/** Logs the user in on the current thread, as the host does for each call; null logs out. */
	public static void login(UserInfoContext user) {
		USER.set(user);
	}

	public static UserInfoContext getUserInfoContext() {
		UserInfoContext user = USER.get();
		if (user == null) {
			throw new IllegalStateException("no user is logged in");
		}
		return user;
	}

	public static String getLoginYear() {
		return getUserInfoContext().getSetYear();
	}

	public static String getRgCode() {
		return getUserInfoContext().rgCode;
	}

	/** The logged-in user: id, login year and region. */
	public static class UserInfoContext {
		private final String userID;
		private final String setYear;
		private final String rgCode;

		public UserInfoContext(String userID, String setYear, String rgCode) {
			this.userID = userID;
			this.setYear = setYear;
			this.rgCode = rgCode;
		}

		public String getUserID() {
			return userID;
		}

		public String getSetYear() {
			return setYear;
		}
	}
}
