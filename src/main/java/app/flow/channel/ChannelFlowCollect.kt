/*
 * Collects a ChannelFlow by running its producing block in a separate producer coroutine that
 * fills a channel, while the calling collector drains that channel. The channel takes the flow's
 * capacity and overflow policy. The producer runs in the scope's context combined with the flow's
 * context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow.channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.newCoroutineContext

suspend fun <T> collectChannelFlow(
    scope: CoroutineScope,
    collector: FlowCollector<T>,
    flow: ChannelFlow<T>
) {
    // An optional channel is produced as a buffered one
    val capacity = flow.capacity.let { if (it == Channel.OPTIONAL_CHANNEL) Channel.BUFFERED else it }
    val channel = Channel<T>(capacity, flow.onBufferOverflow)
    val producer = ProducerCoroutine(scope.newCoroutineContext(flow.context), channel)
    // ATOMIC start runs the block even if it is cancelled before it begins. The producer acts as
    // both the coroutine and the scope it sends through.
    producer.start(CoroutineStart.ATOMIC, producer, flow.collectToFun)
    // Receives until the channel closes, and cancels the channel when collection ends.
    collector.emitAll(producer)
}
