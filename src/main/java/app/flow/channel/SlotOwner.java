package app.flow.channel;

/**
 * The value a shared-flow slot (app.flow.channel.Acceptor) is offered; nothing in the tree reads
 * a member of it.
 */
public class SlotOwner {
}
