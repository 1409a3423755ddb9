/*
 * Performs one data-report RPC on a background thread for ReportClient.upload and publishes the
 * outcome through ReportClient.setLastResult, which ends the polling loop in upload.
 */
package report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import util.ErrorUtils;

public class ReportUploadTask implements Runnable {
    public final ReportClient owner;
    public final DataReportRequest request;

    public ReportUploadTask(ReportClient owner, DataReportRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            ReportClient.setLastResult(ReportClient.getDataReportService(owner).reportData(request));
        } catch (Throwable e) {
            // An error still publishes a non-null result, with success false and the error text in
            // resultCode, so upload returns at once instead of waiting out its timeout.
            DataReportResult failed = new DataReportResult();
            failed.success = false;
            failed.resultCode = "static data rpc upload error, " + ErrorUtils.describe(e);
            ReportClient.setLastResult(failed);
            ErrorUtils.describe(e);
        }
    }
}
