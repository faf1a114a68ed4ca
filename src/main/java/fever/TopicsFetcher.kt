/*
 * Turns the callback-based Android TopicsManager.getTopics API into a suspending call.
 * performRequest delegates to fetchTopicsSuspending, which builds a GetTopicsRequest through the
 * overridable buildRequest. It then suspends until the continuation handed to
 * OutcomeReceiverAdapter is resumed, and copies each returned topic into a TopicItem inside a
 * TopicsResult.
 */
package fever

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val topicsManager: TopicsManager) : ImageKeyUtils() {

    companion object {
        @DoNotInline
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
        suspend fun fetchTopicsSuspending(fetcher: TopicsFetcher, topicsRequest: TopicsRequest): TopicsResult {
            val request = fetcher.buildRequest(topicsRequest)
            // suspendCancellableCoroutine lets cancellation of the caller end the wait, and the
            // receiver is called on the SimpleExecutor given here.
            val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
                fetcher.topicsManager.getTopics(
                    request,
                    SimpleExecutor(8),
                    OutcomeReceiverAdapter(continuation)
                )
            }
            val topics = ArrayList<TopicItem>()
            for (topic in response.topics) {
                topics.add(TopicItem(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
            }
            return TopicsResult(topics)
        }
    }

    @DoNotInline
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
    override suspend fun performRequest(topicsRequest: TopicsRequest): TopicsResult {
        return fetchTopicsSuspending(this, topicsRequest)
    }

    /**
     * Only the ads SDK name is copied from TopicsRequest; subclasses can override this to set
     * further builder options.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        var builder = GetTopicsRequest.Builder()
        builder = builder.setAdsSdkName(request.adsSdkName)
        return builder.build()
    }
}
