/*
 * One LitePal row per day of progress, with four float percentages and the day as a yyyy-MM-dd
 * string. Because of that format, text order of createtime is also date order.
 */
package com.lorvato.rootwords.sqlite_library.table;

import org.litepal.LitePalSupport;

/**
 * One day of study progress, in percent: doneRate (today's plan done), newWordRatio, errorRate,
 * rememberRate; createtime is the day, yyyy-MM-dd. The home chart shows the last seven days.
 */
public class ProgressTable extends LitePalSupport {
    private int id;
    private float doneRate;
    private float newWordRatio;
    private float errorRate;
    private float rememberRate;
    /**
     * The day as text; equality with today's string finds today's row.
     */
    private String createtime;

    public int getId() {
        return id;
    }

    public float getDoneRate() {
        return doneRate;
    }

    public void setDoneRate(float doneRate) {
        this.doneRate = doneRate;
    }

    public float getNewWordRatio() {
        return newWordRatio;
    }

    public void setNewWordRatio(float newWordRatio) {
        this.newWordRatio = newWordRatio;
    }

    public float getErrorRate() {
        return errorRate;
    }

    public void setErrorRate(float errorRate) {
        this.errorRate = errorRate;
    }

    public float getRememberRate() {
        return rememberRate;
    }

    public void setRememberRate(float rememberRate) {
        this.rememberRate = rememberRate;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
