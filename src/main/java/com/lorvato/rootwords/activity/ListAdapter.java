/*
 * Shows one row per DanciBean in wordList, with its word, its translation and a detail section
 * that can be expanded. getView inflates single_word_father_item only when no recycled row is
 * given and caches the child views in a ViewHolder tag. On every call it rebinds the text, the
 * click handlers and the detail visibility. Clicks change nothing but the bean's isIs flag; each
 * one reports to actionListener with the row position, action type 2 and a message "1", "2" or
 * "3", so the caller must set actionListener and fill wordList.
 */
package com.lorvato.rootwords.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.bean.DanciBean;

import java.util.ArrayList;
import java.util.List;

public class ListAdapter extends BaseAdapter {

    /**
     * The caller fills this list, and getCount and getView read it by index, so a change must be
     * followed by a refresh of the adapter.
     */
    public List<DanciBean> wordList;
    public Context context;

    /**
     * Kept as the row view's tag so a recycled row skips the findViewById lookups.
     */
    public class ViewHolder {
        public TextView nameText;
        public TextView explanationText;
        public LinearLayout detailLayout;
        public LinearLayout checkLayout;
        public LinearLayout joinSimpleLayout;
        public ImageView viewButton;
    }

    /**
     * actionType is always 2 in this adapter; msg says which control was tapped: "1" check area,
     * "2" joinSimpleLayout, "3" view button after toggling isIs.
     */
    public interface ItemActionListener {
        public void onItemAction(int position, int actionType, String msg);
    }

    /**
     * Every click handler calls this without a null check, so it must be assigned before rows can
     * be tapped.
     */
    public ItemActionListener actionListener;

    public ListAdapter(Context context) {
        this.context = context;
        wordList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return wordList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.single_word_father_item, null);
            viewHolder.nameText = view.findViewById(R.id.tv_fatherName);
            viewHolder.explanationText = view.findViewById(R.id.tv_father_explenation);
            viewHolder.detailLayout = view.findViewById(R.id.xianshi);
            viewHolder.checkLayout = view.findViewById(R.id.ivCheck);
            viewHolder.joinSimpleLayout = view.findViewById(R.id.ivJoinSimble);
            viewHolder.viewButton = view.findViewById(R.id.chakan);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        final DanciBean bean = wordList.get(position);
        viewHolder.nameText.setText(bean.getWord());
        viewHolder.explanationText.setText(bean.getTranslation());
        // The toggle only flips isIs; the detail section changes only when getView runs again for
        // this row.
        viewHolder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isIs()){
                    bean.setIs(false);
                }else {
                    bean.setIs(true);
                }
                actionListener.onItemAction(position,2,"3");
            }
        });
        viewHolder.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onItemAction(position,2,"1");
            }
        });
        viewHolder.joinSimpleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onItemAction(position,2,"2");
            }
        });

        // Both branches are needed for recycled rows: a row reused from an expanded bean for a
        // collapsed one would otherwise stay VISIBLE.
        if (bean.isIs()){
            viewHolder.detailLayout.setVisibility(View.VISIBLE);
        }else {
            viewHolder.detailLayout.setVisibility(View.GONE);
        }

        return view;
    }

}
