/*
 * Connects ChineseSelectionActivity's bound fields to views in a source view tree, using Butter
 * Knife's helper calls. The constructor looks up each view and stores it in the activity, failing
 * if a required view is missing or has the wrong type. Seven clickable views (the four options and
 * the add, tip and continue buttons) get listeners that all call the activity's single
 * onViewClicked, which tells them apart by id. Those views are also kept here, so unbind can clear
 * the activity's fields and then detach the listeners. unbind may run once per binding.
 */
package com.lorvato.rootwords.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;

public class ChineseSelectionActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; the null value is how a second unbind is
     * detected.
     */
    public ChineseSelectionActivity target;

    /**
     * Kept apart from the activity's own fields because unbind clears those first and still needs
     * these views to remove their listeners.
     */
    public View viewIncludeSimpleWords;
    public View viewTipsWord;
    public View viewOne;
    public View viewTwo;
    public View viewThree;
    public View viewFour;
    public View viewJixu;

    /**
     * source must contain every listed id with a matching view type, or a lookup throws and
     * binding stops partway through.
     */
    public ChineseSelectionActivity_ViewBinding(final ChineseSelectionActivity target, View source) {
        this.target = target;

        // The quoted text only names the field in the error raised when the view is missing.
        target.newReply = Utils.findRequiredViewAsType(source, R.id.new_reply, "field 'newReply'", TextView.class);
        target.phoneticSymbol = Utils.findRequiredViewAsType(source, R.id.phonetic_symbol, "field 'phoneticSymbol'", TextView.class);
        target.jieshi = Utils.findRequiredViewAsType(source, R.id.jieshi, "field 'jieshi'", TextView.class);
        target.oneImg = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'oneImg'", ImageView.class);
        target.oneName = Utils.findRequiredViewAsType(source, R.id.one_name, "field 'oneName'", TextView.class);
        target.twoImg = Utils.findRequiredViewAsType(source, R.id.two_img, "field 'twoImg'", ImageView.class);
        target.twoName = Utils.findRequiredViewAsType(source, R.id.two_name, "field 'twoName'", TextView.class);
        target.threeImg = Utils.findRequiredViewAsType(source, R.id.three_img, "field 'threeImg'", ImageView.class);
        target.threeName = Utils.findRequiredViewAsType(source, R.id.three_name, "field 'threeName'", TextView.class);
        target.fourImg = Utils.findRequiredViewAsType(source, R.id.four_img, "field 'fourImg'", ImageView.class);
        target.fourName = Utils.findRequiredViewAsType(source, R.id.four_name, "field 'fourName'", TextView.class);
        // Clickable views are found as plain View first and then type-checked by castView, so one
        // object serves as both the field and the listener holder.
        View view = Utils.findRequiredView(source, R.id.include_simple_words, "field 'includeSimpleWords' and method 'onViewClicked'");
        target.includeSimpleWords = Utils.castView(view, R.id.include_simple_words, "field 'includeSimpleWords'", Button.class);
        viewIncludeSimpleWords = view;
        // Clicks pass through DebouncingOnClickListener, which filters rapid repeat clicks before
        // they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as above: the tip button is stored, kept for unbind and routed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tips_word, "field 'tipsWord' and method 'onViewClicked'");
        target.tipsWord = Utils.castView(view, R.id.tips_word, "field 'tipsWord'", Button.class);
        viewTipsWord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are bound directly by type.
        target.wordDetailsName = Utils.findRequiredViewAsType(source, R.id.word_details_name, "field 'wordDetailsName'", TextView.class);
        target.wainei = Utils.findRequiredViewAsType(source, R.id.wainei, "field 'wainei'", TextView.class);
        // Each of the four option rows routes to onViewClicked, which grades the choice from the
        // row's id.
        view = Utils.findRequiredView(source, R.id.one, "field 'one' and method 'onViewClicked'");
        target.one = Utils.castView(view, R.id.one, "field 'one'", RelativeLayout.class);
        viewOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.two, "field 'two' and method 'onViewClicked'");
        target.two = Utils.castView(view, R.id.two, "field 'two'", RelativeLayout.class);
        viewTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.three, "field 'three' and method 'onViewClicked'");
        target.three = Utils.castView(view, R.id.three, "field 'three'", RelativeLayout.class);
        viewThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.four, "field 'four' and method 'onViewClicked'");
        target.four = Utils.castView(view, R.id.four, "field 'four'", RelativeLayout.class);
        viewFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The continue button shares onViewClicked as well, which decides between advancing and
        // loading a new batch.
        view = Utils.findRequiredView(source, R.id.jixu, "field 'jixu' and method 'onViewClicked'");
        target.jixu = Utils.castView(view, R.id.jixu, "field 'jixu'", Button.class);
        viewJixu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The example sentence, its translation and the hidden answer only receive text and
        // visibility changes, so they get no listeners.
        target.englistJuzi = Utils.findRequiredViewAsType(source, R.id.englist_juzi, "field 'englistJuzi'", TextView.class);
        target.englistChinese = Utils.findRequiredViewAsType(source, R.id.englist_chinese, "field 'englistChinese'", TextView.class);
        target.fanyiddd = Utils.findRequiredViewAsType(source, R.id.fanyiddd, "field 'fanyiddd'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the method clear this.target first and still reach the activity's
        // fields.
        ChineseSelectionActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that touches them after unbind
        // would throw NullPointerException.
        target.newReply = null;
        target.phoneticSymbol = null;
        target.jieshi = null;
        target.oneImg = null;
        target.oneName = null;
        target.twoImg = null;
        target.twoName = null;
        target.threeImg = null;
        target.threeName = null;
        target.fourImg = null;
        target.fourName = null;
        target.includeSimpleWords = null;
        target.tipsWord = null;
        target.wordDetailsName = null;
        target.wainei = null;
        target.one = null;
        target.two = null;
        target.three = null;
        target.four = null;
        target.jixu = null;
        target.englistJuzi = null;
        target.englistChinese = null;
        target.fanyiddd = null;

        // Removing the listeners stops these views from calling back into the activity once it is
        // unbound.
        viewIncludeSimpleWords.setOnClickListener(null);
        viewIncludeSimpleWords = null;
        viewTipsWord.setOnClickListener(null);
        viewTipsWord = null;
        viewOne.setOnClickListener(null);
        viewOne = null;
        viewTwo.setOnClickListener(null);
        viewTwo = null;
        viewThree.setOnClickListener(null);
        viewThree = null;
        viewFour.setOnClickListener(null);
        viewFour = null;
        viewJixu.setOnClickListener(null);
        viewJixu = null;
    }
}
