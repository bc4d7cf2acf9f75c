/*
 * Immutable holder for one activity entry: the constructor sets every field and only getters
 * follow, with the icon kept as an int and the entry date as text.
 */
package com.auto.user.runfaster.model;

/**
 * Holds one row of the Activity table.
 */
public class ActivityModel {
    private int id;
    private String name;
    private int icon;
    private String unit;
    private String logEntryDate;
    /**
     * Fixed at construction; the database test expects it to survive a save and reload.
     */
    private boolean isSelected;

    public ActivityModel(int id, String name, int icon, String unit, String logEntryDate, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.unit = unit;
        this.logEntryDate = logEntryDate;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getUnit() {
        return unit;
    }

    public String getLogEntryDate() {
        return logEntryDate;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
