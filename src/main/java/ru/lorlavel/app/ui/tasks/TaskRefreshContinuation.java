/*
 * Re-enters uploadImageForUrl: s stores the result, sets the top bit of label and calls back into
 * the uploader with two nulls and itself.
 */
package ru.lorlavel.app.ui.tasks;

public final class TaskRefreshContinuation extends V3.c_2 {
    int label;
    Object result;
    final TaskImageUploader uploader;

    public TaskRefreshContinuation(TaskImageUploader imageUploader, V3.c_2 completion) {
        super(completion);
        uploader = imageUploader;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label = label | 0x80000000;
        return uploader.uploadImageForUrl(null, null, this);
    }
}
