/*
 * Holds a nested, mutable tree of values and has no logic of its own. The top-level object carries
 * a count, a list of ListBean entries, two ordering strings and a UserPreference. Each ListBean
 * holds scalar figures, a LatestYearNetValueBean of dated series, and a list of AllocationBean
 * snapshots. Each snapshot nests AssetHoldingBean categories, and those hold HoldingBean rows.
 * Every type is a static nested class with JavaBean get/set pairs, so each can be created without
 * an enclosing instance and filled in any order. No setter validates or copies its argument, so
 * nulls and shared list references pass straight through.
 */
package com.branenix.bean;

import java.util.List;

/**
 * Marked deprecated, so the compiler warns wherever this type or its nested classes are used from
 * outside the class. Their behaviour is unchanged.
 */
@Deprecated
public class GetPersonalInfoBean {

    /**
     * Nothing here derives this count from list.size(). The two agree only if the code that fills
     * this object sets both.
     */
    private int total;
    /**
     * Null until setList is called. The setter keeps the caller's list reference itself, so later
     * changes to that list show through getList.
     */
    private List<ListBean> list;
    /**
     * Stored as free text with no check against any set of allowed values. ListBean has its own
     * orderBy field, and nothing links the two.
     */
    private String orderBy;
    /**
     * Free text like orderBy, with no validation or default, so it reads null until it is set.
     */
    private String order;
    /**
     * Null until set. Code that reads nested preference fields must handle a missing
     * UserPreference first.
     */
    private UserPreference userPreference;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public UserPreference getUserPreference() {
        return userPreference;
    }

    public void setUserPreference(UserPreference userPreference) {
        this.userPreference = userPreference;
    }

    /**
     * Holds three independent strings with no defaults. It shares the sceneEnName and strategy
     * property names with ListBean, but nothing here copies or compares values between them.
     */
    public static class UserPreference {

        private String sceneEnName;
        private String type;
        private String strategy;

        public String getSceneEnName() {
            return sceneEnName;
        }

        public void setSceneEnName(String sceneEnName) {
            this.sceneEnName = sceneEnName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStrategy() {
            return strategy;
        }

        public void setStrategy(String strategy) {
            this.strategy = strategy;
        }
    }

    /**
     * Mixes primitive and string figures. annualReturn, accumulateTotalReturn, maxDrawdown and
     * sharpRatio are doubles that read 0.0 when never set, so an unset figure cannot be told apart
     * from a real zero. annualRisk, openDate and latestDate are strings that read null when unset.
     */
    public static class ListBean {
        private String id;
        private String scenarioId;
        private String name;
        private String scene;
        private String sceneEnName;
        private String strategy;
        private String riskSuffer;
        private String introduce;
        private double annualReturn;
        private double accumulateTotalReturn;
        /**
         * Unlike the neighbouring return and drawdown figures, this one is a String. Arithmetic
         * with it needs parsing, and parsing fails on null or non-numeric text.
         */
        private String annualRisk;
        private double maxDrawdown;
        private double sharpRatio;
        /**
         * The dates here are plain strings with no format enforced. Comparing or sorting them as
         * text gives date order only if every producer uses the same fixed-width layout.
         */
        private String openDate;
        /**
         * A primitive int, so an entry whose running days were never set reads 0.
         */
        private int runningDays;
        private String latestDate;
        //最新年份的年化收益率
        private double latestYearAnnualReturn = -0.1;
        private String batchId;
        /**
         * Null until set. Code walking down to the portfolio or benchmark series must check this
         * object before calling its getters.
         */
        private LatestYearNetValueBean latestYearNetValue;
        private String robowmName;
        private String robowmConceptNote;
        private String robowmListConceptNote;
        private String solutionConceptListNote;
        private String type;
        private String characterTag;
        private String riskTag;
        private String returnTag;
        private String range;
        private String orderBy;
        /**
         * Each element is one allocation snapshot. The list is stored by reference and may be null
         * when never set.
         */
        private List<AllocationBean> allocation;
        /**
         * An int here, whereas HomeFofBean keeps a field of the same name as a String. Moving
         * values between the two types needs an explicit conversion.
         */
        private int recommendHoldingPeriod;
        private String recommendedReason;

        public String getRecommendedReason() {
            return recommendedReason;
        }

        public void setRecommendedReason(String recommendedReason) {
            this.recommendedReason = recommendedReason;
        }

        public int getRecommendHoldingPeriod() {
            return recommendHoldingPeriod;
        }

        public void setRecommendHoldingPeriod(int recommendHoldingPeriod) {
            this.recommendHoldingPeriod = recommendHoldingPeriod;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getScenarioId() {
            return scenarioId;
        }

        public void setScenarioId(String scenarioId) {
            this.scenarioId = scenarioId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public String getSceneEnName() {
            return sceneEnName;
        }

        public void setSceneEnName(String sceneEnName) {
            this.sceneEnName = sceneEnName;
        }

        public String getStrategy() {
            return strategy;
        }

        public void setStrategy(String strategy) {
            this.strategy = strategy;
        }

        public String getRiskSuffer() {
            return riskSuffer;
        }

        public void setRiskSuffer(String riskSuffer) {
            this.riskSuffer = riskSuffer;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public double getAnnualReturn() {
            return annualReturn;
        }

        public void setAnnualReturn(double annualReturn) {
            this.annualReturn = annualReturn;
        }

        public double getAccumulateTotalReturn() {
            return accumulateTotalReturn;
        }

        public void setAccumulateTotalReturn(double accumulateTotalReturn) {
            this.accumulateTotalReturn = accumulateTotalReturn;
        }

        public String getAnnualRisk() {
            return annualRisk;
        }

        public void setAnnualRisk(String annualRisk) {
            this.annualRisk = annualRisk;
        }

        public double getMaxDrawdown() {
            return maxDrawdown;
        }

        public void setMaxDrawdown(double maxDrawdown) {
            this.maxDrawdown = maxDrawdown;
        }

        public double getSharpRatio() {
            return sharpRatio;
        }

        public void setSharpRatio(double sharpRatio) {
            this.sharpRatio = sharpRatio;
        }

        public String getOpenDate() {
            return openDate;
        }

        public void setOpenDate(String openDate) {
            this.openDate = openDate;
        }

        public int getRunningDays() {
            return runningDays;
        }

        public void setRunningDays(int runningDays) {
            this.runningDays = runningDays;
        }

        public String getLatestDate() {
            return latestDate;
        }

        public void setLatestDate(String latestDate) {
            this.latestDate = latestDate;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public LatestYearNetValueBean getLatestYearNetValue() {
            return latestYearNetValue;
        }

        public void setLatestYearNetValue(LatestYearNetValueBean latestYearNetValue) {
            this.latestYearNetValue = latestYearNetValue;
        }

        /**
         * Returns -0.1 when setLatestYearAnnualReturn was never called, because the field starts
         * at -0.1 rather than 0.0. Callers cannot treat zero as meaning the value is missing.
         */
        public double getLatestYearAnnualReturn() {
            return latestYearAnnualReturn;
        }

        /**
         * Overwrites the -0.1 starting value. Passing -0.1 explicitly leaves the object
         * indistinguishable from one that was never set.
         */
        public void setLatestYearAnnualReturn(double latestYearAnnualReturn) {
            this.latestYearAnnualReturn = latestYearAnnualReturn;
        }

        public String getRobowmName() {
            return robowmName;
        }

        public void setRobowmName(String robowmName) {
            this.robowmName = robowmName;
        }

        public String getRobowmConceptNote() {
            return robowmConceptNote;
        }

        public void setRobowmConceptNote(String robowmConceptNote) {
            this.robowmConceptNote = robowmConceptNote;
        }

        public String getRobowmListConceptNote() {
            return robowmListConceptNote;
        }

        public void setRobowmListConceptNote(String robowmListConceptNote) {
            this.robowmListConceptNote = robowmListConceptNote;
        }

        public String getSolutionConceptListNote() {
            return solutionConceptListNote;
        }

        public void setSolutionConceptListNote(String solutionConceptListNote) {
            this.solutionConceptListNote = solutionConceptListNote;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCharacterTag() {
            return characterTag;
        }

        public void setCharacterTag(String characterTag) {
            this.characterTag = characterTag;
        }

        public String getRiskTag() {
            return riskTag;
        }

        public void setRiskTag(String riskTag) {
            this.riskTag = riskTag;
        }

        public String getReturnTag() {
            return returnTag;
        }

        public void setReturnTag(String returnTag) {
            this.returnTag = returnTag;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }

        public List<AllocationBean> getAllocation() {
            return allocation;
        }

        public void setAllocation(List<AllocationBean> allocation) {
            this.allocation = allocation;
        }

        /**
         * Groups dated series side by side. Portfolio points carry a double value, while benchmark
         * points carry theirs as a String, so comparing the two needs parsing on the benchmark
         * side. Nothing here aligns the two lists by date or requires equal lengths.
         */
        public static class LatestYearNetValueBean {

            private List<PortfolioBean> portfolio;
            private List<BenchmarkBean> benchmark;
            /**
             * Declared with a wildcard, so holders can read elements only as Object and can add
             * nothing but null. The setter accepts a list of any element type.
             */
            private List<?> childPortfolio;

            public List<PortfolioBean> getPortfolio() {
                return portfolio;
            }

            public void setPortfolio(List<PortfolioBean> portfolio) {
                this.portfolio = portfolio;
            }

            public List<BenchmarkBean> getBenchmark() {
                return benchmark;
            }

            public void setBenchmark(List<BenchmarkBean> benchmark) {
                this.benchmark = benchmark;
            }

            public List<?> getChildPortfolio() {
                return childPortfolio;
            }

            public void setChildPortfolio(List<?> childPortfolio) {
                this.childPortfolio = childPortfolio;
            }

            /**
             * One point of the portfolio series. Its value is a primitive double that reads 0.0 if
             * never set, and its date is an unchecked string.
             */
            public static class PortfolioBean {
                private String date;
                private double value;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public double getValue() {
                    return value;
                }

                public void setValue(double value) {
                    this.value = value;
                }
            }

            /**
             * Same date/value shape as PortfolioBean, but the value stays text. A null or
             * non-numeric value survives here and only fails when some caller parses it.
             */
            public static class BenchmarkBean {
                private String date;
                private String value;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * One snapshot of holdings for a date. feasible is an int rather than a boolean, nothing
         * here limits its range, and an unset instance reads 0. msg is free text with no link to
         * feasible.
         */
        public static class AllocationBean {

            private String date;
            private int feasible;
            private String msg;
            private List<AssetHoldingBean> assetHolding;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getFeasible() {
                return feasible;
            }

            public void setFeasible(int feasible) {
                this.feasible = feasible;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public List<AssetHoldingBean> getAssetHolding() {
                return assetHolding;
            }

            public void setAssetHolding(List<AssetHoldingBean> assetHolding) {
                this.assetHolding = assetHolding;
            }

            /**
             * The category weight is a double, while each HoldingBean weight is a String. Nothing
             * here checks that the holding weights add up to the category weight, or that category
             * weights across a snapshot add up to anything.
             */
            public static class AssetHoldingBean {

                private String assetCategory;
                private double weight;
                /**
                 * Rows belonging to this category, stored by reference and null until set.
                 */
                private List<HoldingBean> holding;

                public String getAssetCategory() {
                    return assetCategory;
                }

                public void setAssetCategory(String assetCategory) {
                    this.assetCategory = assetCategory;
                }

                public double getWeight() {
                    return weight;
                }

                public void setWeight(double weight) {
                    this.weight = weight;
                }

                public List<HoldingBean> getHolding() {
                    return holding;
                }

                public void setHolding(List<HoldingBean> holding) {
                    this.holding = holding;
                }

                /**
                 * Every field is a String, including the numeric-looking weight, return, risk,
                 * ratio and drawdown values. Callers must parse them and handle null or malformed
                 * text themselves.
                 */
                public static class HoldingBean {

                    private String accountId;
                    private String accountType;
                    private String weight;
                    private String name;
                    private String symbol;
                    private String navFrequency;
                    private String externalSource;
                    private String strategy;
                    private String childStrategy;
                    private String accumulateReturnYearly;
                    private String accumulateRiskYearly;
                    private String accumulateSharpRatio;
                    private String accumulateMaxDrawdown;
                    private String fixedReturn;

                    public String getAccountId() {
                        return accountId;
                    }

                    public void setAccountId(String accountId) {
                        this.accountId = accountId;
                    }

                    public String getAccountType() {
                        return accountType;
                    }

                    public void setAccountType(String accountType) {
                        this.accountType = accountType;
                    }

                    public String getWeight() {
                        return weight;
                    }

                    public void setWeight(String weight) {
                        this.weight = weight;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getSymbol() {
                        return symbol;
                    }

                    public void setSymbol(String symbol) {
                        this.symbol = symbol;
                    }

                    public String getNavFrequency() {
                        return navFrequency;
                    }

                    public void setNavFrequency(String navFrequency) {
                        this.navFrequency = navFrequency;
                    }

                    public String getExternalSource() {
                        return externalSource;
                    }

                    public void setExternalSource(String externalSource) {
                        this.externalSource = externalSource;
                    }

                    public String getStrategy() {
                        return strategy;
                    }

                    public void setStrategy(String strategy) {
                        this.strategy = strategy;
                    }

                    /**
                     * Kept separate from strategy. The two fields are never derived from one
                     * another.
                     */
                    public String getChildStrategy(){ return childStrategy;}

                    /**
                     * The parameter is named strategy, but only childStrategy is written. The
                     * strategy field of the same row keeps its current value.
                     */
                    public void setChildStrategy(String strategy){this.childStrategy=strategy;}

                    public String getAccumulateReturnYearly() {
                        return accumulateReturnYearly;
                    }

                    public void setAccumulateReturnYearly(String accumulateReturnYearly) {
                        this.accumulateReturnYearly = accumulateReturnYearly;
                    }

                    public String getAccumulateRiskYearly() {
                        return accumulateRiskYearly;
                    }

                    public void setAccumulateRiskYearly(String accumulateRiskYearly) {
                        this.accumulateRiskYearly = accumulateRiskYearly;
                    }

                    public String getAccumulateSharpRatio() {
                        return accumulateSharpRatio;
                    }

                    public void setAccumulateSharpRatio(String accumulateSharpRatio) {
                        this.accumulateSharpRatio = accumulateSharpRatio;
                    }

                    public String getAccumulateMaxDrawdown() {
                        return accumulateMaxDrawdown;
                    }

                    public void setAccumulateMaxDrawdown(String accumulateMaxDrawdown) {
                        this.accumulateMaxDrawdown = accumulateMaxDrawdown;
                    }

                    public String getFixedReturn() {
                        return fixedReturn;
                    }

                    public void setFixedReturn(String fixedReturn) {
                        this.fixedReturn = fixedReturn;
                    }
                }
            }
        }
    }
}
