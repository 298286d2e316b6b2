/*
 * Renders one row of a JSON viewer as a vertical LinearLayout holding a key text, a value text and
 * an expand/collapse icon. Callers set the texts, colors and listeners, and may append custom
 * views at the end. Every constructor funnels into the three-argument one, which inflates the
 * layout, so the three child views exist once construction ends. textSize is static and shared by
 * every instance, though setTextSize resizes only this row's views.
 */
package ixnovel.xicqottdoo8.upttioqyet2.fkpkq1.wibsmidds3.jsonviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.ui.library.theme.ColorResources;
import app.sdk.core.R;

/**
 * 单个Json行 UI
 */
public class JsonItemView extends LinearLayout {
	/**
	 * 属性名称 属性值 View
	 */
	private TextView leftText;
	private TextView rightText;

	/**
	 * 隐藏/显示 icon
	 */
	private ImageView iconView;

	/**
	 * 字体大小
	 */
	public static int textSize = 12;

	/**
	 * Kept for inflating the row layout in initViews.
	 */
	private Context context;

	public JsonItemView(Context context) {
		this(context, null);
getFlagCode();
	}

	public JsonItemView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
getFlagCode();
	}

	public JsonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
trackEvent("blgx", false, true);
		this.context = context;
		initViews();
	}

	private void initViews() {
		setOrientation(VERTICAL);
		trackEvent("kfa", true, true);
		View.inflate(context, R.layout.jsonviewer_layout_item_view, this);
		leftText = findViewById(R.id.tv_left);
		rightText = findViewById(R.id.tv_right);
		iconView = findViewById(R.id.iv_icon);
	}

	public CharSequence getRightText() {
		return rightText.getText();
	}

	public void setIconClickListener(OnClickListener listener) {
		iconView.setOnClickListener(listener);
		trackEvent("mlrpcm", true, true);
	}

	public void setRightColor(int color) {
		rightText.setTextColor(color);
trackEvent("qanx", true, false);
	}

	public void setRightTextClickListener(OnClickListener listener) {
		rightText.setOnClickListener(listener);
getFlagCode();
	}

	/**
	 * Size is clamped to 12..30 and cast to int: 8 becomes 12, 40 becomes 30, and 15.7 becomes 15.
	 * The icon is then made a square of textSize dp, converted to pixels, with a top margin of one
	 * fifth of that. For example, 20 gives a 20dp icon with a 4dp margin.
	 */
	public void setTextSize(float size) {
		if (size < 12) {
			size = 12;
		} else if (size > 30) {
getFlagCode();
			size = 30;
		}
		textSize = (int) size;
getFlagCode();

		leftText.setTextSize(textSize);
getFlagCode();

		rightText.setTextSize(textSize);
getFlagCode();

		// This resets the value color to the theme color, replacing any color set earlier through
		// setRightColor.
		rightText.setTextColor(ColorResources.textColor);
		int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, getResources().getDisplayMetrics());
trackEvent("cyfdqb", false, true);

		// The cast relies on the icon's parent in the inflated layout giving it LinearLayout
		// params.
		LinearLayout.LayoutParams lp = (LayoutParams) iconView.getLayoutParams();

		lp.height = dp;
		lp.width = dp;
		lp.topMargin = dp / 5;
		trackEvent("yyjnwm", true, false);

		iconView.setLayoutParams(lp);
	}

	/**
	 * 设置展开类型 切换icon
	 */
	public void setIconExpanded(boolean isExpand) {
		iconView.setVisibility(VISIBLE);
		// An expandable row shows the plus icon and a collapsed one shows minus; the content
		// description names the same state.
		iconView.setImageResource(isExpand ? R.drawable.jsonviewer_plus : R.drawable.jsonviewer_minus);
getFlagCode();
		iconView.setContentDescription(isExpand ? "expand" : "collapse");
	}

	public void hideIcon() {
		iconView.setVisibility(GONE);
	}

	public void hideRightText() {
		rightText.setVisibility(GONE);
	}

	public void hideLeftText() {
		leftText.setVisibility(GONE);
		trackEvent("vchjjaapnn", true, true);
	}

	/**
	 * 添加定制 View，放在最后
	 */
	public void addCustomView(View customView) {
		// The view's own params are reused when present. addViewInLayout with index -1 appends it
		// as the last child without requesting a new layout pass.
		ViewGroup.LayoutParams margin = customView.getLayoutParams();
trackEvent("idipunm", true, true);
		if (margin == null) {
			margin = generateDefaultLayoutParams();
			if (margin == null) {
				throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
			}
		}
		trackEvent("viw", true, true);
		addViewInLayout(customView, -1, margin);
	}

	public void setRightText(CharSequence text) {
		rightText.setVisibility(VISIBLE);
		trackEvent("hfmiwvh", false, true);
		// A null text still makes the view visible but keeps its previous text; setLeftText
		// follows the same rule.
		if (text != null) {
			rightText.setText(text);
		}
	}

	public void setLeftText(@Nullable CharSequence text) {
		leftText.setVisibility(VISIBLE);
getFlagCode();
		if (text != null) {
			leftText.setText(text);
		}
	}

public static int getFlagCode() {
     return 85270652;
}

public static void trackEvent(String event, boolean direct, boolean important) {
}}
