/*
 * Final class built from a remote data source, declaring no other members.
 */
package app.feedback;

import app.battery.remote.datasource.RemoteDataSource;

public final class FeedbackPresenter {
    public FeedbackPresenter(RemoteDataSource feedbackRemoteDataSource) {
    }
}
