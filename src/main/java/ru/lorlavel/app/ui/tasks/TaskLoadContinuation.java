/*
 * Re-enters TaskImageUploader.uploadImage with this object as its last argument, after storing the
 * result it was resumed with.
 */
package ru.lorlavel.app.ui.tasks;

public final class TaskLoadContinuation extends V3.c_2 {
    Object arg0;
    Object arg1;
    int label;
    Object result;
    final TaskImageUploader uploader;

    public TaskLoadContinuation(TaskImageUploader imageUploader, V3.c_2 completion) {
        super(completion);
        uploader = imageUploader;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Sets the top bit, so label goes negative: 1 becomes 0x80000001.
        label = label | 0x80000000;
        return uploader.uploadImage(null, null, null, this);
    }
}
