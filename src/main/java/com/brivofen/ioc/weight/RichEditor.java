/*
 * Keeps the edited HTML in a Java field and rebuilds a JavaScript-enabled page from it. render()
 * combines that field with the font size, colour, placeholder and input flag, and each setter of
 * those settings calls render() again. Typing in the page calls back through the RichEditorHost
 * bridge, which posts changeHtml onto the view's thread without a reload, so the field follows the
 * page. Inserts append markup to the field and reload. Undo and redo move whole snapshots between
 * two stacks, and formatting commands run in the page through execCommand while a matching flag is
 * flipped on the Java side.
 */
package com.brivofen.ioc.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Rich text editor: a web view showing the HTML being edited as an editable page. The HTML is kept
 * here as well, so getHtml() reads what was set, inserted or typed; formatting commands go to the
 * page and are tracked as decoration states, reported to the decoration listener.
 */
public class RichEditor extends WebView {
    public enum Type { BOLD, ITALIC, UNDERLINE, ORDEREDLIST, UNORDEREDLIST, JUSTIFYLEFT, JUSTIFYCENTER, JUSTIFYRIGHT }

    public interface OnTextChangeListener { void onTextChange(String text); }

    public interface OnDecorationStateListener { void onDecorationChanged(String text, List<Type> types); }

    public interface OnSelectedTextListener { void onSelectedText(String text); }

    private String html = "";
    private String placeholder = "";
    private int fontSize = 16;
    private int fontColor = Color.BLACK;
    private boolean inputEnabled = true;
    /**
     * Flipped by exec on each call and never read back from the page.
     */
    private final EnumSet<Type> decorations = EnumSet.noneOf(Type.class);
    /**
     * Each entry is a whole earlier HTML snapshot: changeHtml and redo push onto it, and undo pops
     * from it.
     */
    private final List<String> undoStack = new ArrayList<>();
    private final List<String> redoStack = new ArrayList<>();
    private OnTextChangeListener textChangeListener;
    private OnDecorationStateListener decorationListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // onInput is invoked from page script off the UI thread, so it posts before touching
        // state. Passing false avoids a reload, which would replace the page the user is typing
        // in.
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onInput(String typed) {
                post(() -> changeHtml(typed, false));
            }
        }, "RichEditorHost");
        // Draws the first page with the field defaults: empty body, 16px black text, editable.
        render();
    }

    private void render() {
        // fontColor & 0xFFFFFF drops the alpha byte so %06X yields six digits, e.g. Color.BLACK
        // 0xFF000000 becomes #000000. Single quotes in the placeholder are backslash-escaped
        // because it sits inside a quoted CSS string, and :empty:before shows it only while the
        // body has no children.
        String css = String.format("body{font-size:%dpx;color:#%06X}body:empty:before{content:'%s';color:#999}",
                fontSize, fontColor & 0xFFFFFF, placeholder.replace("'", "\\'"));
        loadDataWithBaseURL(null, "<html><head><style>" + css + "</style></head><body contenteditable=\""
                + inputEnabled + "\" oninput=\"RichEditorHost.onInput(document.body.innerHTML)\">" + html
                + "</body></html>", "text/html", "utf-8", null);
    }

    /**
     * Pushes the current html before replacing it and clears redo, so any new change ends the redo
     * branch. reload is true for changes made on the Java side that the page does not show yet.
     * null is stored as an empty field.
     */
    private void changeHtml(String newHtml, boolean reload) {
        undoStack.add(html);
        redoStack.clear();
        html = newHtml == null ? "" : newHtml;
        if (reload) {
            render();
        }
        if (textChangeListener != null) {
            textChangeListener.onTextChange(html);
        }
    }

    /**
     * command is pasted in as raw execCommand arguments, so callers pass it already quoted. When
     * toggled is non-null, remove() returning false means the flag was absent, so it is added. The
     * listener gets the html field and a copy of the set, so it cannot change the editor's set.
     */
    private void exec(String command, Type toggled) {
        evaluateJavascript("document.execCommand(" + command + ");", null);
        if (toggled != null) {
            if (!decorations.remove(toggled)) {
                decorations.add(toggled);
            }
            if (decorationListener != null) {
                decorationListener.onDecorationChanged(html, new ArrayList<>(decorations));
            }
        }
    }

    private void align(Type alignment) {
        // Clearing all three alignments first means exec's toggle always adds the chosen one, so
        // at most one alignment is in the set afterwards.
        decorations.removeAll(EnumSet.of(Type.JUSTIFYLEFT, Type.JUSTIFYCENTER, Type.JUSTIFYRIGHT));
        exec("'" + alignment.name() + "'", alignment); // command names are case-insensitive
    }

    /**
     * Goes through changeHtml, so it is undoable and tells the text listener.
     */
    public void setHtml(String contents) { changeHtml(contents, true); }

    public String getHtml() { return html; }

    public void setPlaceholder(String text) { placeholder = text; render(); }

    public void setEditorFontSize(int px) { fontSize = px; render(); }

    public void setEditorFontColor(int color) { fontColor = color; render(); }

    /**
     * Changes the live page by script instead of calling render(), so the content and caret stay.
     * The field makes later renders keep the setting.
     */
    public void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
        evaluateJavascript("document.body.contentEditable=" + enabled + ";", null);
    }

    /**
     * Appends at the end of the field, not at the caret, then reloads. max-width:100% keeps wide
     * images within the view.
     */
    public void insertImage(String url, String alt) {
        changeHtml(html + "<img src=\"" + url + "\" alt=\"" + alt + "\" style=\"max-width:100%\"/><br/>", true);
    }

    public void insertLink(String href, String title) {
        changeHtml(html + "<a href=\"" + href + "\">" + title + "</a>", true);
    }

    public void insertVideo(String url, int width, int height) {
        changeHtml(html + "<video src=\"" + url + "\" width=\"" + width + "\" height=\"" + height + "\" controls></video><br/>", true);
    }

    /**
     * With an empty stack nothing happens. Otherwise the current html goes to redo and the last
     * snapshot is restored and rendered; the text listener is not called.
     */
    public void undo() {
        if (!undoStack.isEmpty()) {
            redoStack.add(html);
            html = undoStack.remove(undoStack.size() - 1);
            render();
        }
    }

    public void redo() {
        if (!redoStack.isEmpty()) {
            undoStack.add(html);
            html = redoStack.remove(redoStack.size() - 1);
            render();
        }
    }

    /**
     * getContentHeight is in CSS pixels; multiplying by getScale converts it to view pixels for
     * scrollTo.
     */
    public void scrollToBottom() { scrollTo(0, (int) (getContentHeight() * getScale())); }

    public void setBold() { exec("'bold'", Type.BOLD); }

    public void setItalic() { exec("'italic'", Type.ITALIC); }

    public void setUnderline() { exec("'underline'", Type.UNDERLINE); }

    public void setNumbers() { exec("'insertOrderedList'", Type.ORDEREDLIST); }

    public void setBullets() { exec("'insertUnorderedList'", Type.UNORDEREDLIST); }

    public void setAlignLeft() { align(Type.JUSTIFYLEFT); }

    public void setAlignCenter() { align(Type.JUSTIFYCENTER); }

    public void setAlignRight() { align(Type.JUSTIFYRIGHT); }

    /**
     * Passes null as the toggled type, so no flag changes; size goes in unquoted as the command
     * value.
     */
    public void setFontSize(int size) { exec("'fontSize',false," + size, null); }

    /**
     * Strips alpha as render does, e.g. 0xFFE53935 gives '#E53935'.
     */
    public void setTextColor(int color) { exec(String.format("'foreColor',false,'#%06X'", color & 0xFFFFFF), null); }

    /**
     * evaluateJavascript returns its result JSON-encoded, so a string arrives wrapped in double
     * quotes, and the regex removes one at each end. A null result becomes "".
     */
    public void getSelectedText(OnSelectedTextListener listener) {
        evaluateJavascript("window.getSelection().toString()", value ->
                listener.onSelectedText(value == null ? "" : value.replaceAll("^\"|\"$", "")));
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) { textChangeListener = listener; }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) { decorationListener = listener; }
}
