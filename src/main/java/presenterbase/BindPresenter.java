package presenterbase;

public class BindPresenter extends base.BasePresenter<BindContract.View2> implements BindContract.Presenter {
}
