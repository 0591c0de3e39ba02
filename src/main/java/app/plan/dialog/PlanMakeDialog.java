/*
 * Dialog that shows the word books with their word counts, lets the user pick one, and sets a pace
 * on two linked wheels: words per day or total days, with the projected end date. onCreateView
 * binds the views. onActivityCreated sizes the window and wires the clicks, then loads or first
 * creates the BookInfo rows on a background thread. Back on the UI thread it fills books and calls
 * setupWheels. Until that load finishes, books is empty, so book clicks and Done return early.
 * selectedBookIndex is the state shared by the click handler, setupWheels and Done, which saves
 * the daily count on the book row and the row id in preferences.
 */
package app.plan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.sqlite_library.bean.BookInfo;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;
import com.zyyoona7.wheel.WheelView;

import app.base.common.util.CommonUtils;
import app.words.core.level.BookLevel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import org.litepal.LitePal;

/**
 * View fields are bound in onCreateView and used from onActivityCreated on, so none may be touched
 * before the view exists.
 */
public class PlanMakeDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    public TextView endDateText;
    public WheelView daysWheel;
    public WheelView dailyCountWheel;
    public TextView doneButton;
    public TextView gaokaoText;
    public TextView kaoyanText;
    public TextView cet4Text;
    public TextView cet6Text;
    public TextView tem4Text;
    public TextView tem8Text;
    public TextView satText;
    public TextView greText;
    public TextView ieltsText;
    public TextView toeflText;
    public TextView allText;

    /**
     * Indexed by bid minus one; its length of 12 also marks the last bid, the book that counts
     * every word.
     */
    public String[] bookNames = {"", "", "", "", "", "", "", "", "", "", "", ""};
    /**
     * Index into books, not a bid; set from the saved id, changed by onClick, and read by
     * setupWheels and the Done handler.
     */
    public int selectedBookIndex = 0;
    /**
     * Filled only on the UI thread after the background load; on first run it is built in bid
     * order without bid 5, so index 0 is bid 1 and index 10 is bid 12.
     */
    public List<BookInfo> books = new ArrayList<>();
    /**
     * Daily counts 5 to 200 in steps of 5, parallel to dailyCountLabels, so one wheel position
     * indexes both lists.
     */
    public List<Integer> dailyCounts = new ArrayList<>();
    public List<String> dailyCountLabels = new ArrayList<>();
    /**
     * Distinct day totals in ascending order, parallel to dayLabels; rebuilt by setupWheels for
     * the selected book.
     */
    public List<Integer> dayCounts = new ArrayList<>();
    public List<String> dayLabels = new ArrayList<>();

    /**
     * Attaches an empty argument Bundle; the dialog reads no arguments and takes its state from
     * preferences and the database.
     */
    public static PlanMakeDialog newInstance() {

        Bundle args = new Bundle();
        PlanMakeDialog fragment = new PlanMakeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Told the chosen book's name only after the preference commit succeeds; may stay null.
     */
    public OnBookSelectedListener listener;
    /**
     * Runs after onCreateView, so the view fields are bound; it returns early without an activity
     * because preferences and runOnUiThread need one.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (getActivity() == null) {
            return;
        }
        // Wrap-content size and a transparent background make the window take the inflated
        // layout's size with no default background colour.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setAttributes(lp);
        gaokaoText.setOnClickListener(this);
        kaoyanText.setOnClickListener(this);
        cet4Text.setOnClickListener(this);
        cet6Text.setOnClickListener(this);
        tem4Text.setOnClickListener(this);
        tem8Text.setOnClickListener(this);
        satText.setOnClickListener(this);
        greText.setOnClickListener(this);
        ieltsText.setOnClickListener(this);
        toeflText.setOnClickListener(this);
        allText.setOnClickListener(this);
        // Ignored until the books load; otherwise stores the wheel's daily count on the selected
        // book row, records that row's id under bookId, notifies the listener and dismisses.
        doneButton.setOnClickListener(v -> {
            if (books.isEmpty()) {
                return;
            }
            int dailyPosition = dailyCountWheel.getSelectedItemPosition();
            // The daily wheel position indexes dailyCounts directly, e.g. position 3 gives 20
            // words a day.
            Integer dailyCount = dailyCounts.get(dailyPosition);
            BookInfo book = books.get(selectedBookIndex);
            book.setDailyCount(dailyCount);
            book.update(book.getId());
            // The id stored here is read back on the next opening to choose the start index and
            // the highlighted book.
            SharedPreferences.Editor edit = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE).edit();
            edit.putInt("bookId", book.getId());
            // commit writes synchronously and returns whether it succeeded; a failed write skips
            // the listener but the dialog still closes.
            if (edit.commit() && listener != null) {
                listener.onBookSelected(book.getName());
            }
            dismiss();
        });
        final SharedPreferences preferences = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        int bookId = preferences.getInt("bookId", -1);
        // Stored id minus one becomes the list index, e.g. id 3 gives index 2; a missing value
        // (-1) or 0 falls back to index 0.
        selectedBookIndex = bookId > 0 ? bookId - 1 : 0;
        final Activity activity = getActivity();
        // Database work runs off the main thread, and the UI is touched only through runOnUiThread
        // below.
        new Thread(() -> {
            int count = LitePal.count(BookInfo.class);
            List<BookInfo> bookInfos = new ArrayList<>();
            // First run: build the book list from the word table (bid 5 is not used)
            if (count == 0) {
                for (int i = 1; i <= bookNames.length; i++) {
                    if (i == 5) {
                        continue;
                    }
                    String bookName = bookNames[i - 1];
                    BookInfo info;
                    // Books up to the KAOYAN level count every word whose wordLevel is at most
                    // their bid, e.g. bid 3 counts levels up to 3.
                    if (i <= BookLevel.KAOYAN.id) {
                        info = new BookInfo(bookName, LitePal.where("wordLevel <= ?", String.valueOf(i)).count(WordTable.class), 0);
                    } else {
                        // The last bid, 12, counts the whole word table.
                        if (i == bookNames.length) {
                            info = new BookInfo(bookName, LitePal.count(WordTable.class), 0);

                        } else {
                            // Other bids count the words of level 5 or less plus those whose
                            // wordLevel matches this bid's BookLevel name as a LIKE pattern.
                            String bookLevel = BookLevel.byId(i).name();
                            info = new BookInfo(bookName, LitePal.where("wordLevel <= ? or wordLevel like ?", String.valueOf(5), CommonUtils.joinWithAffixes("", bookLevel, "")).count(WordTable.class), 0);
                        }
                    }
                    // bid keeps the position in bookNames, so it still has the gap at 5 while the
                    // list index does not.
                    info.setBid(i);
                    bookInfos.add(info);
                }
                // Once these rows exist, later openings take the else branch and read them back.
                LitePal.saveAll(bookInfos);
            } else {
                // Later openings reuse the stored rows, including daily counts saved by Done.
                final List<BookInfo> list = LitePal.select("*").find(BookInfo.class);
                bookInfos.clear();
                bookInfos.addAll(list);
            }
            activity.runOnUiThread(() -> {
                // The fragment may be gone by the time the thread ends; getResources and the
                // wheels need it attached.
                if (!isAdded()) {
                    return;
                }
                books.clear();
                books.addAll(bookInfos);
                setupWheels();
            });
        }).start();
        // This lookup runs on the calling thread while the loader runs; if no row has that id,
        // e.g. with no saved id, the highlight falls back to bid 1.
        final BookInfo savedBook = LitePal.find(BookInfo.class, bookId);
        int bid = 1;
        if (savedBook != null) {
            bid = savedBook.getBid();
        }
        highlightPlan(bid);
    }

    /**
     * Needs books to hold at least 11 entries in bid order, since labels are read by fixed index;
     * rebuilds both wheels for the book at selectedBookIndex.
     */
    public final void setupWheels() {
        // List index and bid part after index 3: index 4 is bid 6 (tem4) and index 10 is bid 12
        // (all).
        gaokaoText.setText(getResources().getString(R.string.plan_gaokao, books.get(0).getWordCount()));
        kaoyanText.setText(getResources().getString(R.string.plan_kaoyan, books.get(3).getWordCount()));
        cet4Text.setText(getResources().getString(R.string.plan_cet4, books.get(1).getWordCount()));
        cet6Text.setText(getResources().getString(R.string.plan_cet6, books.get(2).getWordCount()));
        tem4Text.setText(getResources().getString(R.string.plan_tem4, books.get(4).getWordCount()));
        tem8Text.setText(getResources().getString(R.string.plan_tem8, books.get(5).getWordCount()));
        satText.setText(getResources().getString(R.string.plan_sat, books.get(6).getWordCount()));
        greText.setText(getResources().getString(R.string.plan_gre, books.get(7).getWordCount()));
        ieltsText.setText(getResources().getString(R.string.plan_ielts, books.get(8).getWordCount()));
        toeflText.setText(getResources().getString(R.string.plan_toefl, books.get(9).getWordCount()));
        allText.setText(getResources().getString(R.string.plan_all, books.get(10).getWordCount()));
        int dailyCount = books.get(selectedBookIndex).getDailyCount();
        int wordCount = books.get(selectedBookIndex).getWordCount();
        // Cleared because setupWheels runs again on every book click.
        dailyCounts.clear();
        dailyCountLabels.clear();
        dayCounts.clear();
        dayLabels.clear();
        // Several daily counts can give the same whole-day total, so a sorted set drops
        // duplicates, e.g. 3000 words give 600 days at 5 a day; 3000/195 and 3000/200 both give
        // 15.
        TreeSet<Integer> daySet = new TreeSet<>();
        for (int i = 5; i <= 200; i += 5) {
            String label = i + "";
            dailyCounts.add(i);
            dailyCountLabels.add(label);
            daySet.add(wordCount / i);
        }
        dayCounts.addAll(daySet);
        for (int i : daySet) {
            String label = i + "";
            dayLabels.add(label);
        }
        daysWheel.setSoundEffect(true);
        daysWheel.setSoundEffectResource(R.raw.picker_click);
        dailyCountWheel.setSoundEffect(true);
        dailyCountWheel.setSoundEffectResource(R.raw.picker_click);
        daysWheel.setData(dayLabels);
        dailyCountWheel.setData(dailyCountLabels);
        // Maps a saved daily count to its wheel row: 20 gives 20/5-1 = 3, the row showing 20; a
        // count below 5, such as 0, gives row 0.
        int dailyPosition = dailyCount / 5 == 0 ? 0 : dailyCount / 5 - 1;
        dailyCountWheel.setSelectedItemPosition(dailyPosition);

        // Every wordCount / dailyCount value went into the day set, so indexOf finds it, e.g. 3000
        // / 20 = 150.
        int daysPosition = dayCounts.indexOf(wordCount / dailyCounts.get(dailyCountWheel.getSelectedItemPosition()));
        daysWheel.setSelectedItemPosition(daysPosition);

        // The end date uses the same whole-day total that the days wheel now shows.
        updateEndDate(wordCount / dailyCounts.get(dailyCountWheel.getSelectedItemPosition()));
        // Keep both wheels in sync: days = words / daily count
        daysWheel.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {
                updateEndDate(dayCounts.get(newPosition));
                // the largest daily count (up to 200) that gives this many days
                int dailyPosition = dailyCounts.indexOf(Math.min(200, wordCount / dayCounts.get(newPosition) / 5 * 5));
                // e.g. 3000 words over 150 days gives 3000/150 = 20, already a multiple of 5, so
                // the daily wheel moves to row 3.
                dailyCountWheel.setSelectedItemPosition(dailyPosition);

            }

            @Override
            public void onWheelScroll(int scrollOffsetY) {

            }

            @Override
            public void onWheelSelected(int position) {

            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
        // Both listeners are recreated on each setupWheels call, so they capture the word count of
        // the book selected at that time.
        dailyCountWheel.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {
                updateEndDate(wordCount / dailyCounts.get(newPosition));
                // The day total is looked up by value because its position differs from the daily
                // position, e.g. 3000 words at 25 a day is 120 days.
                int daysPosition = dayCounts.indexOf(wordCount / dailyCounts.get(newPosition));
                daysWheel.setSelectedItemPosition(daysPosition);

            }

            @Override
            public void onWheelScroll(int scrollOffsetY) {

            }

            @Override
            public void onWheelSelected(int position) {

            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    /**
     * Resets all eleven book labels to the outline background and grey text, then fills the one
     * for bid; a bid with no case, such as 5, leaves none highlighted.
     */
    public final void highlightPlan(int bid) {
        gaokaoText.setBackgroundResource(R.drawable.show_main_title_yuan);
        kaoyanText.setBackgroundResource(R.drawable.show_main_title_yuan);
        cet4Text.setBackgroundResource(R.drawable.show_main_title_yuan);
        cet6Text.setBackgroundResource(R.drawable.show_main_title_yuan);
        tem4Text.setBackgroundResource(R.drawable.show_main_title_yuan);
        tem8Text.setBackgroundResource(R.drawable.show_main_title_yuan);
        satText.setBackgroundResource(R.drawable.show_main_title_yuan);
        greText.setBackgroundResource(R.drawable.show_main_title_yuan);
        ieltsText.setBackgroundResource(R.drawable.show_main_title_yuan);
        toeflText.setBackgroundResource(R.drawable.show_main_title_yuan);
        allText.setBackgroundResource(R.drawable.show_main_title_yuan);
        CommonUtils.setTextColorRes(this, R.color.e666666, gaokaoText);
        CommonUtils.setTextColorRes(this, R.color.e666666, cet4Text);
        CommonUtils.setTextColorRes(this, R.color.e666666, cet6Text);
        CommonUtils.setTextColorRes(this, R.color.e666666, kaoyanText);
        CommonUtils.setTextColorRes(this, R.color.e666666, tem4Text);
        CommonUtils.setTextColorRes(this, R.color.e666666, tem8Text);
        CommonUtils.setTextColorRes(this, R.color.e666666, satText);
        CommonUtils.setTextColorRes(this, R.color.e666666, greText);
        CommonUtils.setTextColorRes(this, R.color.e666666, ieltsText);
        CommonUtils.setTextColorRes(this, R.color.e666666, toeflText);
        CommonUtils.setTextColorRes(this, R.color.e666666, allText);
        switch (bid) {
            case 1:
                gaokaoText.setBackgroundResource(R.drawable.show_main_title_real_circle);
                CommonUtils.setTextColorRes(this, R.color.white, gaokaoText);

                break;
            case 2:
                cet4Text.setBackgroundResource(R.drawable.show_main_title_real_circle);
                CommonUtils.setTextColorRes(this, R.color.white, cet4Text);

                break;
            case 3:
                cet6Text.setBackgroundResource(R.drawable.show_main_title_real_circle);
                CommonUtils.setTextColorRes(this, R.color.white, cet6Text);

                break;
            case 4:
                kaoyanText.setBackgroundResource(R.drawable.show_main_title_real_circle);
                CommonUtils.setTextColorRes(this, R.color.white, kaoyanText);

                break;
            case 6:
                tem4Text.setBackgroundResource(R.drawable.show_main_title_real_circle);
                CommonUtils.setTextColorRes(this, R.color.white, tem4Text);

                break;
            case 7:
                tem8Text.setBackgroundResource(R.drawable.show_main_title_real_circle);
                CommonUtils.setTextColorRes(this, R.color.white, tem8Text);

                break;
            case 8:
                satText.setBackgroundResource(R.drawable.show_main_title_real_circle);
                CommonUtils.setTextColorRes(this, R.color.white, satText);

                break;
            case 9:
                greText.setBackgroundResource(R.drawable.show_main_title_real_circle);
                CommonUtils.setTextColorRes(this, R.color.white, greText);

                break;
            case 10:
                ieltsText.setBackgroundResource(R.drawable.show_main_title_real_circle);
                CommonUtils.setTextColorRes(this, R.color.white, ieltsText);

                break;
            case 11:
                toeflText.setBackgroundResource(R.drawable.show_main_title_real_circle);
                CommonUtils.setTextColorRes(this, R.color.white, toeflText);

                break;
            case 12:
                allText.setBackgroundResource(R.drawable.show_main_title_real_circle);
                CommonUtils.setTextColorRes(this, R.color.white, allText);

                break;
        }

    }

    /**
     * Adds dayCount to today's day of month; a Calendar from getInstance is lenient, so overflow
     * rolls into later months and years, e.g. the 28th plus 10 days lands in the next month.
     */
    public final void updateEndDate(int dayCount) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + dayCount);
        SimpleDateFormat sdf = new SimpleDateFormat("预计完成日期 yyyy年MM月dd日", Locale.getDefault());
        getResources().getString(R.string.end_data, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_WEEK));
        final String s = sdf.format(calendar.getTime());
        final SpannableString spannableString = new SpannableString(s);
        // Offset 6 skips the six-character literal prefix of the pattern, so only the text after
        // it takes the theme colour.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)),
                6, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        endDateText.setText(spannableString);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with the fragment's theme; onActivityCreated sets its window size and
        // background later.
        return new Dialog(requireContext(), getTheme());
    }

    @Override
    public void onClick(View v) {
        if (books.isEmpty()) {
            return;
        }
        int bid = 0;

        // Maps each book label to its bid; bids follow bookNames order, with 5 unused.
        switch (v.getId()) {
            case R.id.gaokao:
                bid = 1;
                break;
            case R.id.cet4:
                bid = 2;
                break;
            case R.id.cet6:
                bid = 3;
                break;
            case R.id.kaoyan:
                bid = 4;
                break;
            case R.id.tem4:
                bid = 6;
                break;
            case R.id.tem8:
                bid = 7;
                break;
            case R.id.sat:
                bid = 8;
                break;
            case R.id.gre:
                bid = 9;
                break;
            case R.id.ielts:
                bid = 10;
                break;
            case R.id.toefl:
                bid = 11;
                break;
            case R.id.all:
                bid = 12;
                break;
        }
        // bid 5 has no book, so later books sit one index lower in the list
        if (bid >= 5) {
            // e.g. tem4 is bid 6, so its index is 4; gaokao is bid 1, so its index is 0.
            selectedBookIndex = bid - 2;
        } else selectedBookIndex = bid - 1;
        // Highlight and wheels are refreshed for the new book; that book's saved daily count picks
        // the starting daily row.
        highlightPlan(bid);
        setupWheels();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content is set, so it is done
        // here before inflating.
        if (getDialog() != null)
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_plan_make, container, false);
        endDateText = view.findViewById(R.id.endData);
        daysWheel = view.findViewById(R.id.ge_number);
        dailyCountWheel = view.findViewById(R.id.tian_number);
        doneButton = view.findViewById(R.id.done);
        gaokaoText = view.findViewById(R.id.gaokao);
        kaoyanText = view.findViewById(R.id.kaoyan);
        cet4Text = view.findViewById(R.id.cet4);
        cet6Text = view.findViewById(R.id.cet6);
        tem4Text = view.findViewById(R.id.tem4);
        tem8Text = view.findViewById(R.id.tem8);
        satText = view.findViewById(R.id.sat);
        greText = view.findViewById(R.id.gre);
        ieltsText = view.findViewById(R.id.ielts);
        toeflText = view.findViewById(R.id.toefl);
        allText = view.findViewById(R.id.all);
        // Cancel closes the dialog without saving.
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());

        return view;
    }

    /**
     * The host implements this to react after Done saves a book.
     */
    public interface OnBookSelectedListener {
        void onBookSelected(String bookName);
    }

}
