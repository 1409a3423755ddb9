package update;

/**
 * Download lifecycle callbacks; UpdateListenerAdapter supplies empty versions of all three.
 */
public interface UpdateListener {
    /**
     * 开始下载
     */
    void onStart();

    /**
     * 下载进度
     *
     * @param current 已下载好的
     */
    void onProgress(int current);

    /**
     * 下载完成
     */
    void onFinish();


}
