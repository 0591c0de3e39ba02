/*
 * One LitePal row per word or root, holding both the bundled text fields and the user's study
 * state, and Parcelable so that a word can travel in an Intent or Bundle. The Parcel constructor
 * reads exactly the fields writeToParcel writes, in the same order and with each boolean as one
 * byte; adding or moving a field means changing both, or every later field is read from the wrong
 * place. The study fields are what MemorizeWordActivity writes on an answer and what the queue and
 * progress queries filter on.
 */
package com.lorvato.rootwords.sqlite_library.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.LitePalSupport;

/**
 * One word (or root) of the bundled list, copied from the wordbean table on first run, plus the
 * study state: isstudy / studydate (yyyy-MM-dd) / iseasy / errorCount / collect.
 */
public class WordTable extends LitePalSupport implements Parcelable {
    /**
     * The row id that StudyTable, TodayTable and CollectTable store as wordId.
     */
    private int id;
    private String type;
    private String type1;
    private String type2;
    /**
     * The clock-in share counts the distinct values of type3 as roots.
     */
    private String type3;
    private String type4;
    private String word;
    private String rootVariant;
    private String meaning;
    private String soundMark;
    private String structure;
    private String explain;
    private String translation;
    private String example;
    private String exampleTranslation;
    /**
     * Compared as text in findBookWords, with <= against a level id or with like against a level
     * name.
     */
    private String wordLevel;
    /**
     * isstudy, studydate, iseasy and errorCount are named directly inside string query conditions
     * elsewhere, so renaming a field breaks those queries.
     */
    private boolean isstudy;
    private String studydate;
    private boolean iseasy;
    /**
     * Goes up by one for each unknown answer; the progress count treats a word as an error when
     * this is above 0.
     */
    private int errorCount;
    private boolean collect;

    public WordTable() {
    }

    /**
     * Protected, and reached through CREATOR.
     */
    protected WordTable(Parcel in) {
        id = in.readInt();
        type = in.readString();
        type1 = in.readString();
        type2 = in.readString();
        type3 = in.readString();
        type4 = in.readString();
        word = in.readString();
        rootVariant = in.readString();
        meaning = in.readString();
        soundMark = in.readString();
        structure = in.readString();
        explain = in.readString();
        translation = in.readString();
        example = in.readString();
        exampleTranslation = in.readString();
        wordLevel = in.readString();
        // readByte != 0 turns the stored 1 or 0 back into a boolean.
        isstudy = in.readByte() != 0;
        studydate = in.readString();
        iseasy = in.readByte() != 0;
        errorCount = in.readInt();
        collect = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field; writeString accepts
        // null, so null text fields travel as null.
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(type1);
        dest.writeString(type2);
        dest.writeString(type3);
        dest.writeString(type4);
        dest.writeString(word);
        dest.writeString(rootVariant);
        dest.writeString(meaning);
        dest.writeString(soundMark);
        dest.writeString(structure);
        dest.writeString(explain);
        dest.writeString(translation);
        dest.writeString(example);
        dest.writeString(exampleTranslation);
        dest.writeString(wordLevel);
        dest.writeByte((byte) (isstudy ? 1 : 0));
        dest.writeString(studydate);
        dest.writeByte((byte) (iseasy ? 1 : 0));
        dest.writeInt(errorCount);
        dest.writeByte((byte) (collect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild a WordTable from a Parcel.
     */
    public static final Creator<WordTable> CREATOR = new Creator<WordTable>() {
        @Override
        public WordTable createFromParcel(Parcel in) {
            return new WordTable(in);
        }

        @Override
        public WordTable[] newArray(int size) {
            // The slots start as null and are filled when an array is unparcelled.
            return new WordTable[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType1() {
        return type1;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public String getType3() {
        return type3;
    }

    public void setType3(String type3) {
        this.type3 = type3;
    }

    public String getType4() {
        return type4;
    }

    public void setType4(String type4) {
        this.type4 = type4;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getRootVariant() {
        return rootVariant;
    }

    public void setRootVariant(String rootVariant) {
        this.rootVariant = rootVariant;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getSoundMark() {
        return soundMark;
    }

    public void setSoundMark(String soundMark) {
        this.soundMark = soundMark;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getExampleTranslation() {
        return exampleTranslation;
    }

    public void setExampleTranslation(String exampleTranslation) {
        this.exampleTranslation = exampleTranslation;
    }

    public String getWordLevel() {
        return wordLevel;
    }

    public void setWordLevel(String wordLevel) {
        this.wordLevel = wordLevel;
    }

    /** Column isstudy: studied (1) or not (0). */
    public boolean isStudy() {
        return isstudy;
    }

    public void setStudy(boolean isstudy) {
        this.isstudy = isstudy;
    }

    /** Column studydate: the day it was studied, yyyy-MM-dd (as DateUtils.formatDate). */
    public String getStudydate() {
        return studydate;
    }

    /**
     * Kept as a string, so "studied today" is found by equality with today's yyyy-MM-dd string.
     */
    public void setStudydate(String studydate) {
        this.studydate = studydate;
    }

    /** Column iseasy: marked easy (1) or not (0). */
    public boolean isEasy() {
        return iseasy;
    }

    public void setEasy(boolean iseasy) {
        this.iseasy = iseasy;
    }

    public int getErrorCount() {
        return errorCount;
    }

    /**
     * No lower bound here; answer only ever adds 1.
     */
    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public boolean isCollect() {
        return collect;
    }

    /**
     * A flag on the word itself; CollectTable keeps the collection time separately.
     */
    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
