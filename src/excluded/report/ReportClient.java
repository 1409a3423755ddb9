/*
 * Sends data reports and bug logs to a remote gateway through mobile RPC proxies. The constructor
 * builds one transport and two service proxies, and getInstance keeps a single instance. upload
 * hands the request to a ReportUploadTask on a new thread, then polls the static lastResult, which
 * that task fills through setLastResult. The two classes communicate only through that shared
 * field.
 */
package report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.DefaultRpcClient;
import com.alipay.android.phone.mrpc.core.RpcClient;
import com.alipay.android.phone.mrpc.core.RpcParams;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

import util.ErrorUtils;

public class ReportClient implements ReportApi {
    /**
     * Volatile so the polling loop in upload sees the value written by the worker thread; being
     * static, it is shared by every instance.
     */
    public static volatile DataReportResult lastResult;
    public static ReportClient instance;

    public RpcClient transport = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;

    public static DataReportService getDataReportService(ReportClient self) {
        return self.dataReportService;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    public static DataReportResult setLastResult(DataReportResult result) {
        lastResult = result;
        return result;
    }

    public ReportClient(Context context, String appKey) {
        RpcParams meta = new RpcParams();
        // The appKey argument is set as the gateway URL, and both proxies below are built from
        // this same params object.
        meta.setGwUrl(appKey);
        transport = new DefaultRpcClient(context);
        bugTrackService = transport.getRpcProxy(BugTrackMessageService.class, meta);
        dataReportService = transport.getRpcProxy(DataReportService.class, meta);
    }

    /**
     * Only the first call's context and appKey are used; later calls return the existing instance
     * whatever they pass.
     */
    public synchronized static ReportClient getInstance(Context context, String appKey) {
        if (instance == null) {
            instance = new ReportClient(context, appKey);
        }
        return instance;
    }

    @Override
    public DataReportResult upload(DataReportRequest request) throws InterruptedException {
        if (request == null) {
            return null;
        }
        if (dataReportService != null) {
            // Cleared before the task starts so the loop waits for this request's result and not
            // an earlier one.
            lastResult = null;
            new Thread(new ReportUploadTask(this, request)).start();
            // Budget in milliseconds. Sleeping 50 ms per pass while i stays at or above zero gives
            // up to 6001 passes, about 300 s; if no result has arrived by then, null is returned.
            int i = 300000;
            while (lastResult == null && i >= 0) {
                Thread.sleep(50);
                i -= 50;
            }
        }
        return lastResult;
    }

    @Override
    public boolean logCollect(String bugDetail) throws JSONException {
        boolean success = false;
        if (ErrorUtils.isBlank(bugDetail)) {
            return false;
        }
        if (bugTrackService != null) {
            String result = null;
            try {
                // Any failure from the RPC call is swallowed, which leaves result null and the
                // method returning false.
                result = bugTrackService.logCollect(ErrorUtils.encode(bugDetail));
            } catch (Throwable th) {
            }

            if (!ErrorUtils.isBlank(result)) {
                // Reads the reply's success field; a reply that is not a JSON object, or that
                // lacks that key, throws JSONException to the caller.
                success = (Boolean) new JSONObject(result).get("success");
            }
        }
        return success;
    }
}
