package com.calnetor.irobot.bean;

/** Outcome of a Seltadex account authorization: the user, the Seltadex id, and whether the account is new. */
public class SeltadexAuthResult {
    private final String userName;
    private final String seltadexId;
    private final boolean newAccount;

    public SeltadexAuthResult(String userName, String seltadexId, boolean newAccount) {
        this.userName = userName;
        this.seltadexId = seltadexId;
        this.newAccount = newAccount;
    }

    public String getUserName() { return userName; }
    public String getSeltadexId() { return seltadexId; }
    public boolean isNewAccount() { return newAccount; }
}
