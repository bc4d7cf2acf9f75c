/*
 * Stores one history record of a timed test: its time, date, state, test time and result text,
 * plus the average, lowest and highest bpm readings. Every field is a String kept as given, with
 * no numeric parsing, so comparing or sorting bpm values needs conversion by the caller. Only the
 * full constructor exists, so each instance starts with all eight values supplied, though any of
 * them may be null.
 */
package com.auto.user.runfaster.model;

public class HistoryRecordsModel {
    private String  Time;
    private String  Date;
    private String  State;
    private String  AverageBpm;
    private String  TestTime;
    private String  LowestBpm;
    private String  HighestBpm;
    private String  Results;

    /**
     * Parameter order is time, date, state, averageBpm, testTime, lowestBpm, highestBpm, results.
     * Lowest and highest come after test time, not next to average.
     */
    public HistoryRecordsModel(String time, String date, String state, String averageBpm, String testTime, String lowestBpm, String highestBpm, String results) {
        Time = time;
        Date = date;
        State = state;
        AverageBpm = averageBpm;
        TestTime = testTime;
        LowestBpm = lowestBpm;
        HighestBpm = highestBpm;
        Results = results;
    }


    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getAverageBpm() {
        return AverageBpm;
    }

    public void setAverageBpm(String averageBpm) {
        AverageBpm = averageBpm;
    }

    public String getTestTime() {
        return TestTime;
    }

    public void setTestTime(String testTime) {
        TestTime = testTime;
    }

    public String getLowestBpm() {
        return LowestBpm;
    }

    public void setLowestBpm(String lowestBpm) {
        LowestBpm = lowestBpm;
    }

    public String getHighestBpm() {
        return HighestBpm;
    }

    public void setHighestBpm(String highestBpm) {
        HighestBpm = highestBpm;
    }

    public String getResults() {
        return Results;
    }

    public void setResults(String results) {
        Results = results;
    }




}
