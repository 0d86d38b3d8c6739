/*
 * Dialog that previews a premium template and offers an upgrade. The constructor only stores its
 * inputs and fixes the preview size. onCreate inflates the layout and gathers three views into a
 * Views holder. It wires the upgrade button to ClickDispatcher kind 2, then queues TaskRunnable
 * kind 2 on the content view to draw the template.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.crashlytics.reporting.TaskRunnable;

import base.BaseActivity;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.QrContent;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

import ui.viewmodel.ImagePickerViewModel;

/** Preview of a premium design on a sample code, with an upgrade button (ClickDispatcher 2). */
public final class PreviewBinder extends Dialog {
    public final BaseActivity activity;
    public final Context context;
    public final Template template;
    public final QrContent qrContent;
    public final ImagePickerViewModel renderer;
    public final ActivityResultLauncher resultLauncher;
    public final int previewSize;
    /**
     * Null until onCreate runs, so code reaching it before the dialog is shown gets null.
     */
    public Views binding;

    /** The preview's views. */
    public static final class Views {
        public View frameView, container, contentView;
    }

    public PreviewBinder(BaseActivity activity, Template template, QrContent qrContent, ImagePickerViewModel renderer, ActivityResultLauncher resultLauncher) {
        super(activity);
        this.activity = activity;
        this.context = activity;
        this.template = template;
        this.qrContent = qrContent;
        this.renderer = renderer;
        this.resultLauncher = resultLauncher;
        // Half the display width in pixels, e.g. 540 on a 1080 px wide screen.
        this.previewSize = activity.getResources().getDisplayMetrics().widthPixels / 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_template_preview);
        binding = new Views();
        binding.frameView = findViewById(R.id.preview_frame);
        binding.container = findViewById(R.id.preview_container);
        binding.contentView = findViewById(R.id.preview_content);
        findViewById(R.id.preview_upgrade).setOnClickListener(new ClickDispatcher(2, this));
        // Posting puts the task on the view's message queue, so it runs after onCreate returns
        // instead of inside it.
        binding.contentView.post(new TaskRunnable(this, 2, template));
    }
}
