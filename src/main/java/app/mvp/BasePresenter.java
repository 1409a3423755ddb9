/*
 * Base presenter that holds a view, tracks its Rx subscriptions and publishes lifecycle events.
 * Attaching a view emits CREATE on lifecycleSubject, and detachView emits DESTROY and then
 * unsubscribes everything collected. Each subscribe helper lazily creates the shared
 * CompositeSubscription, composes the source with an RxHelper transformer given DESTROY and
 * lifecycleSubject, and adds the result. createFilePart builds multipart upload parts from file
 * paths.
 */
package app.mvp;

import com.sydarix.miwanland.http.ActivityLifeCycleEvent;
import com.sydarix.miwanland.http.HttpSubscriber;
import com.sydarix.miwanland.http.RxHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;
import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<T extends BaseView> {
    public T view;
    /**
     * Null until the first subscribe helper call creates it.
     */
    public CompositeSubscription subscriptions;
    /**
     * Emits CREATE from onAttached and DESTROY from detachView; the same subject is passed to
     * every RxHelper transformer.
     */
    public final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();

    public BasePresenter() {

    }

    /**
     * Attaches at once, so onAttached runs inside this constructor, before subclass field
     * initializers.
     */
    public BasePresenter(T baseView) {
        attachView(baseView);
    }

    public void onStart(){

    }
    public void onStop(){

    }

    public void attachView(T baseView) {
        this.view = baseView;
        onAttached();
    }
    /**
     * DESTROY is emitted before unsubscribing, and view is not cleared here.
     */
    public void detachView() {
        this.lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        // With no subscriptions the composite is left open, so later subscribe calls still add to
        // it.
        if (this.subscriptions != null && this.subscriptions.hasSubscriptions()) {
            this.subscriptions.unsubscribe();
        }
    }
    public void onAttached(){
        lifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
    }


    /**
     * The part's file name is the last path segment, e.g. "/a/b/photo.jpg" gives "photo.jpg"; the
     * body has media type multipart/form-data.
     */
    public MultipartBody.Part createFilePart(String key, String path) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestFile);
    }

    public void subscribeSimple(Observable source, Subscriber subscriber){
        if (this.subscriptions == null) {
            this.subscriptions = new CompositeSubscription();
        }
        Subscription subscription = source.compose(RxHelper.handleSimplyResult(ActivityLifeCycleEvent.DESTROY, this.lifecycleSubject)).subscribe(subscriber);
        this.subscriptions.add(subscription);
    }

    /**
     * Same steps as subscribeSimple.
     */
    public void subscribeSimpleAlt(Observable source, Subscriber subscriber){
        if (this.subscriptions == null) {
            this.subscriptions = new CompositeSubscription();
        }
        Subscription subscription = source.compose(RxHelper.handleSimplyResult(ActivityLifeCycleEvent.DESTROY, this.lifecycleSubject)).subscribe(subscriber);
        this.subscriptions.add(subscription);
    }

    /**
     * Uses RxHelper.handleResult and takes an HttpSubscriber instead of a plain Subscriber.
     */
    public void subscribeResult(Observable source,HttpSubscriber subscriber){
        if (this.subscriptions == null) {
            this.subscriptions = new CompositeSubscription();
        }
        Subscription subscription = source.compose(RxHelper.handleResult(ActivityLifeCycleEvent.DESTROY, this.lifecycleSubject)).subscribe(subscriber);
        this.subscriptions.add(subscription);
    }
    /**
     * Same as subscribeResult but composes with RxHelper.handleResultThread.
     */
    public void subscribeResultThread(Observable source,HttpSubscriber subscriber){
        if (this.subscriptions == null) {
            this.subscriptions = new CompositeSubscription();
        }
        Subscription subscription = source.compose(RxHelper.handleResultThread(ActivityLifeCycleEvent.DESTROY, this.lifecycleSubject)).subscribe(subscriber);
        this.subscriptions.add(subscription);
    }
}
