/*
 * Runs a word quiz. The screen shows a word's translation and four candidate words, and the user
 * picks the one that matches. loadWords fetches a batch for the stored user id and hands index 0
 * to showWord, which fills the screen and resets it to the question state. onViewClicked grades a
 * tap against the current word and reports the result with submitAnswer. A right answer calls
 * showContinue, which reveals the answer and its examples. position and progress track the shown
 * index, and once the last word is answered, continue loads the next batch using the batch number
 * from the previous reply.
 */
package com.lorvato.rootwords.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.base.BaseActivity;
import com.lorvato.rootwords.bean.AddAppUserWordsByUserIdModel;
import com.lorvato.rootwords.bean.CodeInfo;
import com.lorvato.rootwords.network.WordsApiClient;

import com.google.gson.Gson;
import app.toolkit.utils.ToastUtils;
import app.display.utils.DisplayUtils;

import retrofit2.Callback;

import shared.words.core.util.storage.PreferenceUtils;
import shared.words.core.widget.dialog.common.CommonDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

//根据中文选择
public class ChineseSelectionActivity extends BaseActivity {
    /**
     * Tag for every log line in this class.
     */
    private static final String TAG = "ChineseSelection";
    /**
     * Read from preferences under "user_id" in onCreate, or empty if never stored; submitAnswer
     * sends it for both user arguments.
     */
    public String userId;

    @BindView(R.id.new_reply)
    public TextView newReply;
    @BindView(R.id.phonetic_symbol)
    public TextView phoneticSymbol;
    @BindView(R.id.jieshi)
    public TextView jieshi;
    @BindView(R.id.one_img)
    public ImageView oneImg;
    @BindView(R.id.one_name)
    public TextView oneName;
    @BindView(R.id.two_img)
    public ImageView twoImg;
    @BindView(R.id.two_name)
    public TextView twoName;
    @BindView(R.id.three_img)
    public ImageView threeImg;
    @BindView(R.id.three_name)
    public TextView threeName;
    @BindView(R.id.four_img)
    public ImageView fourImg;
    @BindView(R.id.four_name)
    public TextView fourName;
    @BindView(R.id.include_simple_words)
    public Button includeSimpleWords;
    @BindView(R.id.tips_word)
    public Button tipsWord;
    @BindView(R.id.word_details_name)
    public TextView wordDetailsName;
    @BindView(R.id.wainei)
    public TextView wainei;
    @BindView(R.id.one)
    public RelativeLayout one;
    @BindView(R.id.two)
    public RelativeLayout two;
    @BindView(R.id.three)
    public RelativeLayout three;
    @BindView(R.id.four)
    public RelativeLayout four;
    @BindView(R.id.jixu)
    public Button jixu;
    @BindView(R.id.englist_juzi)
    public TextView englistJuzi;
    @BindView(R.id.englist_chinese)
    public TextView englistChinese;
    @BindView(R.id.fanyiddd)
    public TextView fanyiddd;
    /**
     * Index into words of the word on screen; set only through showWord or a successful load.
     */
    public int position = 0;
    /**
     * Highest index shown in the current batch; continue moves forward only when position equals
     * it.
     */
    public int progress = 0;
    public List<AddAppUserWordsByUserIdModel.DataBean.WordsBean> words;//单词列表
    /**
     * Starts at 1 for no tip shown; each tip tap raises it by one, and showWord puts it back to 1.
     */
    public int tipIndex=1;//提示下标
    /**
     * Copied from tipIndex after each tip, so the two match between taps.
     */
    public  int tipShown=1;//提示已显示
    /**
     * Null until the first successful load, then set from the reply and sent as "piCiNum" on each
     * later load.
     */
    public String batchNum = null;//批次号

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_selection);
        ButterKnife.bind(this);
        // Continue stays hidden until a correct answer makes showContinue show it.
        jixu.setVisibility(View.GONE);
        this.userId= (String) PreferenceUtils.get(mContext, "user_id","");
        loadWords();
    }

    //加载单词列表，有批次号时带上批次号
    public final void loadWords(){
        String userid = (String) PreferenceUtils.get(mContext, "user_id", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("userid",userid);
        // The first request carries only the user id, because no batch number exists until a reply
        // supplies one.
        if (batchNum!=null&&batchNum.length()!=0){
            params.put("piCiNum",batchNum);
        }
        WordsApiClient.getWordsApi().addAppUserWordsByUserId(params).enqueue(new Callback<AddAppUserWordsByUserIdModel>() {
            @Override
            public void onResponse(retrofit2.Call<AddAppUserWordsByUserIdModel> call, retrofit2.Response<AddAppUserWordsByUserIdModel> response) {
                // Logs the whole reply as JSON; a null body logs as "null".
                Log.e(TAG, new Gson().toJson(response.body()));
                if (response.body()!=null){
                    // Only status 200 with words replaces the list and resets position and
                    // progress; any other reply keeps the current word (or none) on screen.
                    if (response.body().getStatus()==200&&!response.body().getData().getWords().isEmpty()){
                        batchNum = String.valueOf(response.body().getData().getPiCiNum());
                        position=0;
                        progress=0;
                        words = response.body().getData().getWords();
                        showWord(0);
                    }
                }
            }

            // A network failure changes nothing, so the current word and buttons stay as they were
            // and a failed batch fetch can be retried with continue.
            @Override
            public void onFailure(retrofit2.Call<AddAppUserWordsByUserIdModel> call, Throwable t) {

            }
        });

    }

    @OnClick({R.id.one, R.id.two, R.id.three, R.id.four, R.id.include_simple_words, R.id.jixu, R.id.tips_word})
    public void onViewClicked(View view) {
        // Until a batch has loaded there is no word to answer.
        if (words == null) {
            return;
        }
        // For ids one to four, a choice is right when option 0 to 3 equals the current word,
        // compared case-sensitively. A right choice sends "1" and reveals the answer. A wrong
        // choice sends "2" and leaves the options up, so each further wrong tap sends another "2".
        switch (view.getId()) {
            case R.id.one:
                oneImg.setVisibility(View.VISIBLE);
                // The word must have at least four options in getList, which showWord also relies
                // on.
                if (words.get(position).getWord().equals(words.get(position).getList().get(0).getWord())){
                    oneImg.setImageResource(R.drawable.v);
                    submitAnswer("1",words.get(position).getId());
                    showContinue();
                }else {
                    oneImg.setImageResource(R.drawable.x);
                    submitAnswer("2",words.get(position).getId());
                }
                break;
            case R.id.two:
                twoImg.setVisibility(View.VISIBLE);
                if (words.get(position).getWord().equals(words.get(position).getList().get(1).getWord())){
                    twoImg.setImageResource(R.drawable.v);
                    submitAnswer("1",words.get(position).getId());
                    showContinue();
                }else {
                    twoImg.setImageResource(R.drawable.x);
                    submitAnswer("2",words.get(position).getId());
                }
                break;
            case R.id.three:
                threeImg.setVisibility(View.VISIBLE);
                if (words.get(position).getWord().equals(words.get(position).getList().get(2).getWord())){
                    threeImg.setImageResource(R.drawable.v);
                    submitAnswer("1",words.get(position).getId());
                    showContinue();
                }else {
                    threeImg.setImageResource(R.drawable.x);
                    submitAnswer("2",words.get(position).getId());
                }
                break;
            case R.id.four:
                fourImg.setVisibility(View.VISIBLE);
                if (words.get(position).getWord().equals(words.get(position).getList().get(3).getWord())){
                    fourImg.setImageResource(R.drawable.v);
                    submitAnswer("1",words.get(position).getId());
                    showContinue();
                }else {
                    fourImg.setImageResource(R.drawable.x);
                    submitAnswer("2",words.get(position).getId());
                }
                break;
            case R.id.include_simple_words:
                // Opens a bottom dialog that IncludeSimpleWordListener fills; on a 2400-pixel-tall
                // screen the offset is 2400 / 4 = 600. A tap outside does not close it, so only
                // its own buttons end it.
                CommonDialog dialog = new CommonDialog();
                dialog.layoutId = R.layout.include_simple_word;
                dialog.convertListener = new IncludeSimpleWordListener(this);
                dialog.offset = DisplayUtils.getScreenHeight(mContext) / 4;
                dialog.atBottom = true;
                dialog.cancelableOutside = false;
                dialog.show(Objects.requireNonNull(getSupportFragmentManager()));
                break;
            case R.id.jixu:
                Log.e(TAG, (words.size()-1)+"---"+progress);
                // At the batch's last index a new batch is fetched instead; with 10 words,
                // progress 9 triggers loadWords.
                if (words.size()-1==progress){
                    loadWords();
                    break;
                }
                // Advances only from the furthest word; for example position 3 and progress 3 give
                // progress 4 and show word 4.
                if (position==progress){
                    progress++;
                    showWord(progress);
                }
                break;
            case R.id.tips_word:
                if (tipIndex!=tipShown){
                    break;
                }
                // Taps reveal one tip each: the phonetic symbol when tipIndex reaches 2, the
                // structure at 3 and the explanation at 4. Any later tap shows a no-more-tips
                // toast, and the counter keeps rising.
                tipIndex++;
                Log.e(TAG, String.valueOf(tipIndex));
                if (tipIndex==2){
                    phoneticSymbol.setVisibility(View.VISIBLE);

                }else if (tipIndex==3){
                    wainei.setVisibility(View.VISIBLE);
                }else if (tipIndex==4){
                    jieshi.setVisibility(View.VISIBLE);
                }else {
                    ToastUtils.show("已无提示");
                }
                tipShown=tipIndex;
                break;
        }
    }

    //提交答案
    public final void submitAnswer(final String isTrue,int wordId) {
        WordsApiClient.getWordsApi().uploadAnswer(userId,userId,isTrue,String.valueOf(wordId))
                .enqueue(new Callback<CodeInfo>() {
                    @Override
                    public void onResponse(retrofit2.Call<CodeInfo> call, retrofit2.Response<CodeInfo> response) {
                        if (response.body()!=null){
                            response.body().getStatus();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<CodeInfo> call, Throwable t) {

                    }
                });
    }

    /**
     * The parameter hides the field, so this.position is what stores the index. The method resets
     * the tip counters, fills every text from words[position], shows the four options with the tip
     * and add buttons, and hides the marks, answer, examples and tips.
     */
    public void showWord(int position) {
        tipIndex=1;
        tipShown=1;
        this.position = position;
        Log.e(TAG, String.valueOf(position));
        Log.e(TAG, new Gson().toJson(words.get(position)));
        wordDetailsName.setText(words.get(position).getTranslation());
        phoneticSymbol.setText(words.get(position).getSoundmark());
        wainei.setText(words.get(position).getStructure());
        jieshi.setText(words.get(position).getExplain());
        englistJuzi.setText(words.get(position).getExample());
        englistChinese.setText(words.get(position).getExample_translation());
        oneName.setText(words.get(position).getList().get(0).getWord());
        twoName.setText(words.get(position).getList().get(1).getWord());
        threeName.setText(words.get(position).getList().get(2).getWord());
        fourName.setText(words.get(position).getList().get(3).getWord());
        fanyiddd.setText(words.get(position).getWord());

        one.setVisibility(View.VISIBLE);
        two.setVisibility(View.VISIBLE);
        three.setVisibility(View.VISIBLE);
        four.setVisibility(View.VISIBLE);
        includeSimpleWords.setVisibility(View.VISIBLE);
        tipsWord.setVisibility(View.VISIBLE);
        jixu.setVisibility(View.GONE);
        englistJuzi.setVisibility(View.GONE);
        englistChinese.setVisibility(View.GONE);
        oneImg.setVisibility(View.GONE);
        twoImg.setVisibility(View.GONE);
        threeImg.setVisibility(View.GONE);
        fourImg.setVisibility(View.GONE);
        fanyiddd.setVisibility(View.GONE);
        phoneticSymbol.setVisibility(View.GONE);
        wainei.setVisibility(View.GONE);
        jieshi.setVisibility(View.GONE);
    }

    /**
     * Reverses showWord's visibility: hides the options and both action buttons, and shows
     * continue, the answer, the examples and all three tips whatever tipIndex is. The tip counters
     * are left for showWord to reset.
     */
    public void showContinue(){
        one.setVisibility(View.GONE);
        two.setVisibility(View.GONE);
        three.setVisibility(View.GONE);
        four.setVisibility(View.GONE);
        includeSimpleWords.setVisibility(View.GONE);
        tipsWord.setVisibility(View.GONE);
        jixu.setVisibility(View.VISIBLE);
        englistJuzi.setVisibility(View.VISIBLE);
        englistChinese.setVisibility(View.VISIBLE);
        fanyiddd.setVisibility(View.VISIBLE);
        phoneticSymbol.setVisibility(View.VISIBLE);
        wainei.setVisibility(View.VISIBLE);
        jieshi.setVisibility(View.VISIBLE);
    }
}
