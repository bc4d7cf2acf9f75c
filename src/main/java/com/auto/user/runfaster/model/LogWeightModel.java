/*
 * Immutable holder for one weight entry that keeps date, weight and unit as text exactly as given,
 * set once by the constructor and read back through getters.
 */
package com.auto.user.runfaster.model;

/**
 * Holds one row of the WeightLog table: its date, weight and unit.
 */
public class LogWeightModel {
    private String weightLogDate;
    private String weightLogWeight;
    private String weightLogUnit;

    public LogWeightModel(String weightLogDate, String weightLogWeight, String weightLogUnit) {
        this.weightLogDate = weightLogDate;
        this.weightLogWeight = weightLogWeight;
        this.weightLogUnit = weightLogUnit;
    }

    public String getWeightLogDate() {
        return weightLogDate;
    }

    public String getWeightLogWeight() {
        return weightLogWeight;
    }

    public String getWeightLogUnit() {
        return weightLogUnit;
    }
}
