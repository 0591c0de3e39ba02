/*
 * A LitePal row for one word book; MemorizeWordActivity reads dailyCount as the daily quota and
 * bid to pick the BookLevel whose words fill the queue.
 */
package com.lorvato.rootwords.sqlite_library.bean;

import org.litepal.LitePalSupport;

/**
 * One word book of the plan: its name, its word count, the daily count chosen for it, and bid,
 * the BookLevel id it was built from.
 */
public class BookInfo extends LitePalSupport {
    /**
     * Has no setter; only the stored row gives it a value.
     */
    private int id;
    private String name;
    private int wordCount;
    private int dailyCount;
    private int bid;

    public BookInfo() {
    }

    /**
     * Leaves bid at 0 until setBid is called.
     */
    public BookInfo(String name, int wordCount, int dailyCount) {
        this.name = name;
        this.wordCount = wordCount;
        this.dailyCount = dailyCount;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getWordCount() {
        return wordCount;
    }

    public int getDailyCount() {
        return dailyCount;
    }

    public void setDailyCount(int dailyCount) {
        this.dailyCount = dailyCount;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }
}
