/*
 * Holds one result line: asset id, security id, name, side, amount and share, all set by the
 * constructor with no setters to change them. It implements Serializable with serialVersionUID
 * fixed at 1, so it can be carried in an Intent or Bundle and read back after the class is
 * recompiled unchanged.
 */
package com.calnetor.irobot.volley.items;

import java.io.Serializable;

public class ResultItem implements Serializable{

	private static final long serialVersionUID = 1L;
	private int assetId;
	private String securityId;
	private String name, side;
	private double amount,share;
	
	public ResultItem(int aId, String seId, String name, double amount, String side, double share){
		assetId = aId;
		securityId = seId;
		this.name = name;
		this.amount = amount;
		this.side = side;
		this.share = share;
	}

	public int getAssetId(){
		return assetId;
	}
	
	public String getSecurityId(){
		return securityId;
	}
	
	public String getName(){
		return name;
	}
	
	public double getAmount(){
		return amount;
	}
	
	public String getSide(){
		return side;
	}
	
	public double getShare(){
		return share;
	}

}
