/*
 * Shows a grid of chosen image paths, followed by one add cell while fewer than selectMax images
 * are chosen. getItemCount counts the extra cell, isShowAddItem marks the position just past the
 * last image as that cell, and onBindViewHolder fills either the add cell, whose click reports
 * mSelectType to the add listener, or an image cell with a delete button and an optional item
 * click. Deleting removes the path from the list passed in and issues the notifications that keep
 * positions and the add cell in step.
 */
package com.selmevia.speed.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevia.common.manager.GlideManager;
import com.selmevia.common.util.FastFileUtil;
import com.selmevia.speed.R;

import java.util.ArrayList;
import java.util.List;

public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.ViewHolder> {
    public static final int TYPE_ADD_IMAGE = 1;
    public static final int TYPE_PICTURE = 2;
    private Context context;
    private LayoutInflater mInflater;
    private List<String> list = new ArrayList<>();
    /**
     * Both constructors replace the default of 9, and setSelectMax stores a new limit without
     * notifying the adapter.
     */
    private int selectMax = 9;

    private int defaultImage = 0;//默认图片
    protected OnItemClickListener mItemClickListener;

    private onAddPicClickListener mOnAddPicClickListener;

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    private int mSelectType = 0;

    public void setonAddPicClickListener(onAddPicClickListener mOnAddPicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public interface onAddPicClickListener {
        void onAddPicClick(int type);
    }

    public UploadImageAdapter(Context context, int selectMax, List<String> list) {
        this.context = context;
        this.selectMax = selectMax;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }


    public UploadImageAdapter(Context context, int selectMax, List<String> list, int drawableId, int selectType) {
        this.context = context;
        this.selectMax = selectMax;
        this.list = list;
        this.defaultImage = drawableId;
        mInflater = LayoutInflater.from(context);
        mSelectType = selectType;
    }

    /**
     * Only the reference is replaced, without any notify call, so the caller must notify the
     * adapter afterwards.
     */
    public void setList(List<String> list) {
        this.list = list;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        ImageView mIvAddPhoto;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.iv_image);
            mIvAddPhoto = view.findViewById(R.id.iv_add_image);
            ll_del = view.findViewById(R.id.ll_del);
        }
    }

    @Override
    public int getItemCount() {
        // For example, selectMax 9 with 3 paths gives 4 cells, the last being the add cell, while
        // 9 paths give 9 cells and no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_ADD_IMAGE;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = mInflater.inflate(R.layout.item_upload_image_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 判断是否显示'添加元素'
     */
    private boolean isShowAddItem(int position) {
        // The add cell sits at the position equal to the path count; when the list is full, that
        // position lies beyond the item count and never comes up.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A drawable id of 0 means none, so the add icon from the layout is kept.
        if (defaultImage != 0) {
            holder.mIvAddPhoto.setImageResource(defaultImage);
        }
        int viewType = getItemViewType(position);

        if (viewType == TYPE_ADD_IMAGE) {
            holder.mImg.setVisibility(View.GONE);
            holder.mIvAddPhoto.setVisibility(View.VISIBLE);
            if (mOnAddPicClickListener != null) {
                // Reports the select type from the five-argument constructor, or 0 from the
                // three-argument one.
                holder.mIvAddPhoto.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick(mSelectType));
            }
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            String path = list.get(position);
            holder.mImg.setVisibility(View.VISIBLE);
            holder.mIvAddPhoto.setVisibility(View.GONE);
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (FastFileUtil.fileIsExists(path)) {
                GlideManager.loadImg( path, holder.mImg);
            } else {
                GlideManager.loadImg(path, holder.mImg);
            }
            holder.ll_del.setVisibility(View.VISIBLE);
            holder.ll_del.setOnClickListener(view -> {
                // 获取删除item之后当前view的position
                int index = holder.getAbsoluteAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    if (list.size() == selectMax - 1) {
                        // the list was full: the add cell comes back at the end
                        notifyItemInserted(list.size());
                    }
                    // Rebinding from index onward refreshes the cells after the removed one; with
                    // no paths left, the whole list is refreshed, so only the add cell remains.
                    if (list.size() > 0) {
                        notifyItemRangeChanged(index, list.size());
                    } else {
                        notifyDataSetChanged();
                    }
                }
            });

            // The item click is attached only if a listener is set at bind time, so a listener set
            // later reaches only rows bound after it.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener((View view) -> {
                    int index = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(index,view);
                    }
                );

            }

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
