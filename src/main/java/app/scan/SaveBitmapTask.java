package app.scan;

import h4.DecodeCallback;

/** Parses a decoded code off the main thread and publishes the result data. */
public final class SaveBitmapTask implements Runnable {
    public final ScanResultViewModel viewModel;
    public final DecodeCallback result;

    public SaveBitmapTask(ScanResultViewModel viewModel, DecodeCallback result, int kind) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public void run() {
        // Uses postValue, not setValue, because run executes on a background thread.
        viewModel.dataEvent.postValue(viewModel.parseScanResult(result));
    }
}
