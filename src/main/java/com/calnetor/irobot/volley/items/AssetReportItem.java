/*
 * Holds one asset's entry in a report: its class, its current and optimized weights, plus an id, a
 * security id and a name filled in through setters. The three-argument constructor sets only the
 * class and the weights. It leaves the id at 0 and the security id and name null until they are
 * set.
 */
package com.calnetor.irobot.volley.items;

public class AssetReportItem {

	private String assetClass, securityId;
	private float currentWeight, optWeight;
	private long id;
	private String name;
	
	
	public AssetReportItem( String ac, float cw, float ow)
	{
		assetClass = ac;
		currentWeight = cw;
		optWeight = ow;
	}
	
	public AssetReportItem() {
		
	}

	public void setAssetClass(String ac)
	{
		assetClass = ac;
	}
	
	public void setCurrentWeight(float cw)
	{
		currentWeight = cw;
	}
	
	public void setOptWeight(float ow)
	{
		optWeight = ow;
	}
	
	public void setId(long id){
		this.id = id;
	}
	
	public void setSecurityId(String securityId){
		this.securityId =securityId;
	}
	
	public void setName(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	
	public String getSecurityId(){
		return securityId;
	}
	
	/**
	 * Returns the value stored by setId.
	 */
	public long getAssetId(){
		return id;
	}
	
	public String getAssetClass(){
		return assetClass;
	}
	
	public float getCurrentWeight(){
		return currentWeight;
	}
	
	public float getOptWeight(){
		return optWeight;
	}
	
}
