package co.garnobex.aion.util.customView;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that, when its text needs more than maxLines lines, cuts it at the end of the last
 * line and puts its ellipsis there, in the ellipsis colour. The text it was given is kept, so a
 * wider view shows more of it again. Without maxLines it is a plain text view.
 */
public class EllipsizedTextView extends AppCompatTextView {

    private CharSequence ellipsis;
    private int ellipsisColor;

    /**
     * The text as set by callers; what is shown may be its cut form.
     */
    private CharSequence fullText;

    private boolean showingCut;

    public EllipsizedTextView(@NonNull Context context) {
        this(context, null);
    }

    public EllipsizedTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EllipsizedTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ellipsis = "\u2026";
        ellipsisColor = getCurrentTextColor();
    }

    public void setEllipsis(@NonNull CharSequence ellipsis) {
        this.ellipsis = ellipsis;
        requestLayout();
    }

    public void setEllipsisColor(int ellipsisColor) {
        this.ellipsisColor = ellipsisColor;
        requestLayout();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!showingCut) {
            fullText = text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxLines = getMaxLines();
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (fullText == null || ellipsis == null || maxLines <= 0 || maxLines == Integer.MAX_VALUE || width <= 0) {
            return;
        }
        CharSequence shown = fitted(fullText, maxLines, width);
        if (!shown.toString().equals(getText().toString())) {
            showingCut = true;
            setText(shown);
            showingCut = false;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private CharSequence fitted(CharSequence text, int maxLines, int width) {
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
            .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
            .setIncludePad(getIncludeFontPadding())
            .build();
        if (layout.getLineCount() <= maxLines) {
            return text;
        }
        int lineStart = layout.getLineStart(maxLines - 1);
        int end = layout.getLineEnd(maxLines - 1);
        float room = width - getPaint().measureText(ellipsis, 0, ellipsis.length());
        while (end > lineStart && getPaint().measureText(text, lineStart, end) > room) {
            end--;
        }
        while (end > lineStart && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        SpannableStringBuilder cut = new SpannableStringBuilder(text, 0, end);
        int start = cut.length();
        cut.append(ellipsis);
        cut.setSpan(new ForegroundColorSpan(ellipsisColor), start, cut.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return cut;
    }
}
