package presenterbase;

/**
 * Adds nothing to the behaviour inherited from BasePresenter for a BindContract view.
 */
public class BindPresenter extends app.mvp.BasePresenter<BindContract.View> implements BindContract.Presenter {
}
