/*
 * Holds the attached view, two disposable containers and an error mapper for subclasses. A screen
 * calls attachView and then init, and at its end destroy and then detachView. destroy clears both
 * containers rather than disposing them, so they still take new subscriptions and the presenter
 * can be attached again. handleError always logs, but shows a message only when both a view and
 * the mapper are present.
 */
package pl.lanvovio.dietandtraining.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import pl.lanvovio.dietandtraining.data.exceptions.ErrorMessageMapper;
import timber.log.Timber;

/**
 * Base of the presenters. The screen attaches itself (attachView, then init) and on its end calls
 * destroy and detachView; getView() is null while no view is attached.
 */
public abstract class BasePresenter<V extends MvpView> {

    /** Set by ErrorMapperInjector. */
    @Inject
    public ErrorMessageMapper errorCodeHelper;

    /**
     * Both this container and subscriptions are emptied by destroy; addDisposable fills this one.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    protected final CompositeDisposable subscriptions = new CompositeDisposable();

    private V view;

    public V getView() {
        return view;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /** Called once the view is attached; for work that needs the view. */
    public void init() {
    }

    /** Called by the screen once its views exist. */
    public void onViewCreated() {
    }

    /** Drops the running subscriptions; the presenter can be attached again afterwards. */
    public void destroy() {
        disposables.clear();
        subscriptions.clear();
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Logs the error and shows its mapped message on the attached view. */
    protected void handleError(Throwable throwable) {
        Timber.e(throwable);
        // Read once into a local so the null check and the call use the same view.
        V currentView = view;
        if (currentView == null || errorCodeHelper == null) {
            return;
        }
        currentView.showErrorMessageRes(errorCodeHelper.getErrorMessage(throwable));
    }
}
