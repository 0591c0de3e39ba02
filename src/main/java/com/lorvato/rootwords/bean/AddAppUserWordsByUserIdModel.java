/*
 * The nesting follows the answer: status and msg at the top, then data with the batch number and
 * its words. Each word carries its meaning, sound mark, detail texts and its option list. Only
 * getters exist, apart from the public fields, so the values are filled from outside the class.
 */
package com.lorvato.rootwords.bean;

import java.util.List;

/**
 * The words server's answer to addAppUserWordsByUserId: a batch number and the words of the batch,
 * each with four options (the word itself among them).
 */
public class AddAppUserWordsByUserIdModel {
    public int status;
    public String msg;
    public DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The batch number is a long, so values beyond the int range still fit.
         */
        public long piCiNum;
        public List<WordsBean> words;

        public long getPiCiNum() {
            return piCiNum;
        }

        public List<WordsBean> getWords() {
            return words;
        }

        /** A word asked by its meaning. */
        public static class WordsBean {
            public int id;
            public String word;
            public String translation;
            public String soundmark;
            public String structure;
            public String explain;
            public String example;
            /**
             * Named with an underscore, unlike the other fields, and read through
             * getExample_translation.
             */
            public String example_translation;
            /** The four options. */
            public List<ListBean> list;

            public int getId() {
                return id;
            }

            public String getWord() {
                return word;
            }

            public String getTranslation() {
                return translation;
            }

            public String getSoundmark() {
                return soundmark;
            }

            public String getStructure() {
                return structure;
            }

            public String getExplain() {
                return explain;
            }

            public String getExample() {
                return example;
            }

            public String getExample_translation() {
                return example_translation;
            }

            public List<ListBean> getList() {
                return list;
            }

            /** One option: a word. */
            public static class ListBean {
                /**
                 * An option holds only a spelling, so the correct option is the one whose word
                 * equals WordsBean.word.
                 */
                public String word;

                public String getWord() {
                    return word;
                }
            }
        }
    }
}
