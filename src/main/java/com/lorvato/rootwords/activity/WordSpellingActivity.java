/*
 * Runs a spelling drill over a list of words that start hands over through a static field. Each
 * word shows its translation, and the learner types the spelling into a box that holds exactly as
 * many characters as the word. The check button compares the text with the word: a match plays a
 * success sound and moves on, and a miss plays an error sound and reveals one more hint.
 * currentIndex, hintLevel and totalCount are shared by showWord, nextWord and the click handlers.
 * onDestroy releases the list only when the screen is really finishing.
 */
package com.lorvato.rootwords.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app500qp.cocosandroid.R;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.lorvato.rootwords.base.BaseActivity;
import com.lorvato.rootwords.plan.WordInfoFragment;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;

import app.common.text.util.CommonUtils;
import app.toolkit.utils.ToastUtils;
import app.tools.base.data.prefs.util.AppUtils;
import app.words.main.listener.SpellingCodeChangedListener;
import app.words.main.local.dao.CollectUtils;
import app.words.main.media.audio.AudioPlayer;
import app.words.main.media.audio.DownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WordSpellingActivity extends BaseActivity {


    @BindView(R.id.fayin)
    public TextView fayin;
    @BindView(R.id.waikan)
    public TextView waikan;
    @BindView(R.id.jieshi)
    public TextView jieshi;
    @BindView(R.id.soundMarkTv)
    public TextView soundMarkTv;
    @BindView(R.id.collect)
    public ImageView collect;
    @BindView(R.id.content_container)
    public RelativeLayout contentContainer;
    public int currentIndex = 0;
    /**
     * Static so start can pass the list to the new instance without putting it in the Intent;
     * onCreate reads it, so start must have run first or wordList is null and size() throws.
     */
    public static List<WordTable> wordList;
    @BindView(R.id.v_ci)
    public TextView vCi;
    @BindView(R.id.voice)
    public ImageView voice;
    @BindView(R.id.new_reply)
    public TextView newReply;
    @BindView(R.id.edit_selling)
    public VerificationCodeEditText editSelling;
    @BindView(R.id.next)
    public TextView next;
    /**
     * Counts wrong answers on the current word and picks which hint onWrongAnswer reveals;
     * nextWord resets it to 0.
     */
    public int hintLevel = 0;
    /**
     * Set once in onCreate from the list size; nextWord compares currentIndex with totalCount - 1
     * to detect the last word.
     */
    public int totalCount = 0;
    public SoundPool soundPool;
    public int errorSoundId;
    public int successSoundId;
    public WordInfoFragment wordInfoFragment;
    public AudioPlayer audioPlayer;
    public Vibrator vibrator;
    @BindView(butterknife.R.id.info)
    public FrameLayout infoContainer;

    /**
     * Copies the caller's words into a new list, so later changes to the caller's list do not
     * alter the running drill.
     */
    public static void start(Context context, ArrayList<WordTable> words) {
        Intent starter = new Intent(context, WordSpellingActivity.class);
        wordList = new ArrayList<>();
        wordList.addAll(words);
        context.startActivity(starter);

    }

    /**
     * Hides every hint view and the voice, collect and next views, then fills the texts from the
     * word at index and clears the input. The collect icon is taken from the word at currentIndex.
     * The progress label prints currentIndex + 1, so with 10 words the first one shows as 1 of 10.
     */
    public void showWord(int index) {
        collect.setVisibility(View.GONE);
        collect.setImageResource(wordList.get(currentIndex).isCollect() ? R.drawable.in_collect : R.drawable.collect);
        voice.setVisibility(View.GONE);
        infoContainer.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);
        next.setVisibility(View.GONE);
        soundMarkTv.setVisibility(View.GONE);
        jieshi.setVisibility(View.GONE);
        fayin.setVisibility(View.GONE);
        waikan.setVisibility(View.GONE);
        WordTable wordTable = wordList.get(index);
        soundMarkTv.setText(wordTable.getSoundMark());
        fayin.setText(wordTable.getSoundMark());
        waikan.setText(wordTable.getStructure());
        jieshi.setText(wordTable.getExplain());
        vCi.setText(wordTable.getTranslation());
        editSelling.setText("");
        // Sets the box count to the word length, for example 5 for "apple"; the length check in
        // onViewClicked relies on this.
        editSelling.setFigures(wordTable.getWord().length());
        newReply.setText(String.format(Locale.getDefault(), "总共%s个单词，现在为第%s个单词", wordList.size(), currentIndex + 1));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_spelling);
        ButterKnife.bind(this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // SoundPool.Builder exists only from API 21, so older devices use the constructor with two
        // streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(2);
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0); //第一个参数为同时播放声音的最大数目，第二个参数为音频流类型，第三个为采样质量，通常为0
        }

        // load returns an id right away while loading continues in the background; playSound plays
        // sounds by these ids.
        errorSoundId = soundPool.load(this, R.raw.error_2, 1); //加载音效并获取其id
        successSoundId = soundPool.load(this, R.raw.success, 1);
        audioPlayer = new AudioPlayer();
        wordInfoFragment = (WordInfoFragment) getSupportFragmentManager().findFragmentByTag("wordInfo");
        // Reads the static list that start filled; this is the bound that nextWord uses.
        totalCount = wordList.size();
        voice.setOnClickListener(view -> playVoice(wordList.get(currentIndex).getWord()));
        // Stores the change through CollectUtils first and then flips the in-memory flag, so the
        // icon and the next toggle stay in step with the stored state.
        collect.setOnClickListener(v -> {
            WordTable wordTable = wordList.get(currentIndex);
            if (wordTable != null) {
                if (wordTable.isCollect()) {
                    CollectUtils.cancelCollect(wordTable.getId());
                    collect.setImageResource(R.drawable.collect);
                } else {
                    CollectUtils.addCollect(wordTable.getId());
                    collect.setImageResource(R.drawable.in_collect);
                }
                wordTable.setCollect(!wordTable.isCollect());

            }
        });
        editSelling.setOnVerificationCodeChangedListener(new SpellingCodeChangedListener(this));
        // currentIndex starts at 0, so the drill begins with the first word.
        showWord(0);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A screen recreated after a configuration change reads the same list again.
        if (wordList != null && isFinishing()) {
            wordList.clear();
            wordList = null;
        }
        if (audioPlayer != null) audioPlayer.release();
        // soundPool is always created in onCreate, so it can be released here without a null
        // check.
        soundPool.release();
    }

    @OnClick({R.id.include_simple_words, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_simple_words:
                // Empty input, or input shorter than the word, gets a prompt instead of counting
                // as a wrong answer, so hintLevel does not rise.
                if (editSelling.getText() == null || CollectUtils.isEmpty(editSelling.getText().toString()) || editSelling.getText().toString().length() < wordList.get(currentIndex).getWord().length()) {
                    ToastUtils.show("请输入拼写单词");
                    return;
                }
                // The comparison is exact and case-sensitive, since it uses String.equals.
                if (editSelling.getText().toString().equals(wordList.get(currentIndex).getWord())) {
                    playSound(successSoundId, false);
                    nextWord();

                } else {
                    onWrongAnswer();
                    // Clearing the box lets the learner type the word again with the newly
                    // revealed hint on screen.
                    editSelling.setText("");

                }
                break;
            case R.id.next:
                nextWord();
                break;
            default:
                break;
        }
    }

    /**
     * The first wrong answer shows jieshi, the second fayin and the third waikan. From the fourth
     * on, only the sound and the toast happen, because hintLevel keeps growing past 3.
     */
    public final void onWrongAnswer() {
        playSound(errorSoundId, false);
        ToastUtils.show("答案错误");
        hintLevel++;
        if (hintLevel == 1) {
            jieshi.setVisibility(View.VISIBLE);
        } else if (hintLevel == 2) {
            fayin.setVisibility(View.VISIBLE);
        } else if (hintLevel == 3) {
            waikan.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 下一个单词
     */
    public final void nextWord() {
        // Hints restart at none for the next word, even when the drill ends.
        hintLevel = 0;
        // With 10 words, index 9 is the last: the toast appears and the screen finishes; otherwise
        // the index advances and the next word is shown.
        if (currentIndex == totalCount - 1) {
            Toast.makeText(context, "本次复习已完毕", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            currentIndex = currentIndex + 1;
            showWord(currentIndex);
        }
    }

    /**
     * Creates the app's external voice folder if needed and downloads the audio for word to word +
     * ".wav". The file plays only after the download reports success.
     */
    public final void playVoice(String word) {
        File dir = this.getExternalFilesDir("voice");
        if (!dir.exists()) {
            dir.mkdir();
        }
        File voiceFile = new File(dir, CommonUtils.concat(word, ".wav"));
        DownloadUtils.download(AppUtils.getVoiceUrl(word), voiceFile.getPath(), false, new DownloadUtils.DownloadCallback() {
            @Override
            public void onSuccess(File file) {
                audioPlayer.setSource(file.getPath());
                audioPlayer.play();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Sound plays only when the "sound" setting is on. Vibration needs both the vibration argument
     * and the "vibration" setting, and it lasts 70 ms.
     */
    public final void playSound(int soundId, boolean vibration) {
        if (AppUtils.isEnabled(this, "sound")) {
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }
        if (vibration && AppUtils.isEnabled(this, "vibration") && AppUtils.isEnabled(this, "vibration")) {
            if (vibrator != null) {
                vibrator.vibrate(70);
            }

        }
    }
}
