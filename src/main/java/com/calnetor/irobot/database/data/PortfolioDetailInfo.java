/*
 * Describes one portfolio: the model it follows, by id and name, an amount, a cumulative return
 * and an ordered list of asset-class categories. Categories are added one at a time or replaced
 * all at once, and getFlatAssets merges the assets of all categories into one list.
 */
package com.calnetor.irobot.database.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PortfolioDetailInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    public List<PortfolioCategory> getCategories() {
        return categories;
    }

    public void addCategory(PortfolioCategory category) {
        categories.add(category);
    }

    /**
     * Clears the existing list and then copies the new one in, so the list instance returned by
     * getCategories stays the same. Passing that same list here leaves it empty, because it is
     * cleared before the copy.
     */
    public void addCategorys(List<PortfolioCategory> list) {
        categories.clear();
        categories.addAll(list);
    }

    private List<PortfolioCategory> categories = new ArrayList<PortfolioCategory>();

    private double cumuReturn;
    private long modelId;
    private double amount;
    private String modelName;

    public void setReturn(double returnValue)
    {
        this.cumuReturn = returnValue;
    }

    public double getReturn()
    {
        return  this.cumuReturn;
    }
    
    public void setModelId(long id)
    {
        this.modelId = id;
    }

    public void setAmount(double amount)
    {
        this.amount = amount;
    }

    public long getModelId()
    {
        return this.modelId;
    }

    public double getAmount()
    {
        return this.amount;
    }
    
    /**
     * Builds a new list on each call, in category order and then asset order, so adding to it
     * leaves the categories unchanged. The PortfolioAsset objects in it are the same ones the
     * categories hold.
     */
    public List<PortfolioAsset> getFlatAssets()
    {
        List<PortfolioAsset> flatAssets = new ArrayList<PortfolioAsset>();
        for (PortfolioCategory category : categories) {
            flatAssets.addAll(category.getAssetAllocations());
        }
        
        return flatAssets;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }
}
