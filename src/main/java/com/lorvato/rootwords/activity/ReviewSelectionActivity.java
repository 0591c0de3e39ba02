/*
 * Runs a quiz over a word list passed in the intent. start packs the review type and the list,
 * onCreate unpacks them, and each correct choice advances currentIndex until the last word closes
 * the screen. showQuestion fills the prompt according to rType and asks pickOptions for up to four
 * distinct options, one of which is the answer. A wrong choice leaves the question open and raises
 * the stored word's error count at most once per question. In type 3 the word's audio is
 * downloaded on first use and played through one AudioPlayer, which is released in onDestroy.
 */
package com.lorvato.rootwords.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.base.BaseActivity;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;

import app.toolkit.utils.ToastUtils;
import app.tools.base.data.prefs.util.AppUtils;
import app.words.main.media.audio.AudioPlayer;
import app.words.main.media.audio.DownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

/**
 * Multiple choice over the given words. rType 1: the English word, choose its meaning; 2: the
 * meaning, choose the word; 3: listen, choose the meaning. A wrong choice adds an error to the word.
 */
public class ReviewSelectionActivity extends BaseActivity {
    /**
     * Intent extra keys, shared by start and onCreate.
     */
    public static final String KEY_REVIEW_TYPE = "rtype";
    public static final String KEY_LIST = "list";

    public int rType;
    public List<WordTable> words = new ArrayList<>();
    public int currentIndex = 0;
    /**
     * Set on the first wrong answer to the current question and cleared by showQuestion. It keeps
     * repeated wrong taps from counting more than once.
     */
    public boolean wrongOnce;
    public TextView progressText;
    public TextView questionText;
    public Button playButton;
    public Button[] optionButtons;
    public AudioPlayer audioPlayer = new AudioPlayer();

    public static void start(Context context, int rType, ArrayList<WordTable> list) {
        Intent starter = new Intent(context, ReviewSelectionActivity.class);
        starter.putExtra(KEY_REVIEW_TYPE, rType);
        // This extra only compiles because WordTable is Parcelable.
        starter.putParcelableArrayListExtra(KEY_LIST, list);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_selection);
        progressText = findViewById(R.id.review_progress);
        questionText = findViewById(R.id.review_question);
        playButton = findViewById(R.id.review_play);
        optionButtons = new Button[]{findViewById(R.id.review_option1), findViewById(R.id.review_option2),
                findViewById(R.id.review_option3), findViewById(R.id.review_option4)};
        // A missing extra defaults to 1. Any value other than 2 or 3 also behaves as type 1.
        rType = getIntent().getIntExtra(KEY_REVIEW_TYPE, 1);
        ArrayList<WordTable> list = getIntent().getParcelableArrayListExtra(KEY_LIST);
        if (list != null) {
            words.addAll(list);
        }
        // With no words there is no question at index 0, so the screen closes before any view is
        // filled.
        if (words.isEmpty()) {
            ToastUtils.show("未查询到数据");
            finish();
            return;
        }
        // The current word is read at click time, so the button always replays the question on
        // screen.
        playButton.setOnClickListener(v -> playVoice(words.get(currentIndex).getWord()));
        showQuestion();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audioPlayer.release();
    }

    public void showQuestion() {
        WordTable word = words.get(currentIndex);
        wrongOnce = false;
        // currentIndex + 1 so the first question is shown as number 1.
        progressText.setText(String.format(Locale.getDefault(), "总共%d个单词，现在为第%d个单词", words.size(), currentIndex + 1));
        if (rType == 2) {
            questionText.setText(word.getTranslation());
        } else if (rType == 3) {
            // Type 3 shows only the sound mark as a hint and plays the word automatically.
            questionText.setText(word.getSoundMark());
            playVoice(word.getWord());
        } else {
            questionText.setText(word.getWord());
        }
        playButton.setVisibility(rType == 3 ? View.VISIBLE : View.GONE);
        List<WordTable> options = pickOptions(word);
        for (int i = 0; i < optionButtons.length; i++) {
            Button button = optionButtons[i];
            // When pickOptions returns fewer than four options, the leftover buttons are hidden.
            if (i >= options.size()) {
                button.setVisibility(View.GONE);
                continue;
            }
            WordTable option = options.get(i);
            button.setVisibility(View.VISIBLE);
            // Type 2 options show words; types 1 and 3 show meanings.
            button.setText(rType == 2 ? option.getWord() : option.getTranslation());
            // Each listener captures its own option, so a tap judges the option shown on that
            // button.
            button.setOnClickListener(v -> choose(option));
        }
    }

    /** The word and up to three others, from the list first, then from the word table. */
    public List<WordTable> pickOptions(WordTable word) {
        List<WordTable> pool = new ArrayList<>(words);
        // If the list has fewer than four words, up to eight random other rows from the table are
        // added. For example, a list of 2 gives a pool of at most 10.
        if (pool.size() < 4) {
            pool.addAll(LitePal.where("id != ?", String.valueOf(word.getId())).order("random()").limit(8).find(WordTable.class));
        }
        // Shuffling the pool gives different distractors each time a word is asked.
        Collections.shuffle(pool);
        List<WordTable> options = new ArrayList<>();
        options.add(word);
        for (WordTable other : pool) {
            if (options.size() >= 4) {
                break;
            }
            boolean taken = false;
            for (WordTable option : options) {
                // A candidate is skipped if it shares an id or a spelling with any option already
                // chosen. This means the answer, which is also in the pool, is never offered
                // twice.
                taken |= option.getId() == other.getId() || option.getWord().equals(other.getWord());
            }
            if (!taken) {
                options.add(other);
            }
        }
        // A second shuffle moves the answer away from the first button.
        Collections.shuffle(options);
        return options;
    }

    public void choose(WordTable option) {
        WordTable word = words.get(currentIndex);
        // Correctness is decided by id, not by the displayed text.
        if (option.getId() != word.getId()) {
            ToastUtils.show("答案错误");
            if (!wrongOnce) {
                wrongOnce = true;
                // The stored row is read fresh so the increment adds to the database's current
                // count, not to the intent's copy.
                WordTable stored = LitePal.find(WordTable.class, word.getId());
                if (stored != null) {
                    stored.setErrorCount(stored.getErrorCount() + 1);
                    stored.update(stored.getId());
                }
            }
            return;
        }
        // The last index ends the review. For example, with 5 words, a correct answer at index 4
        // finishes the screen.
        if (currentIndex == words.size() - 1) {
            ToastUtils.show("本次复习已完毕");
            finish();
        } else {
            currentIndex++;
            showQuestion();
        }
    }

    public void playVoice(String word) {
        // getExternalFilesDir returns null when external storage is unavailable; in that case
        // nothing plays.
        File dir = getExternalFilesDir("voice");
        if (dir == null) {
            return;
        }
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The sound is cached as "<word>.wav", and the download skips an existing non-empty file,
        // so each word is fetched only once.
        File voiceFile = new File(dir, word + ".wav");
        DownloadUtils.download(AppUtils.getVoiceUrl(word), voiceFile.getPath(), false, new DownloadUtils.DownloadCallback() {
            @Override
            public void onSuccess(File file) {
                audioPlayer.setSource(file.getPath());
                audioPlayer.play();
            }

            // Download errors are ignored, and nothing plays.
            @Override
            public void onError(Exception e) {
            }
        });
    }
}
