package presenterbase;

public class BindPresenter extends app.mvp.BasePresenter<BindContract.View2> implements BindContract.Presenter {
}
