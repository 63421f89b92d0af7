package stream.buffer;

/**
 * How long a Sink may block (Sink.timeout()). No sink here waits, so it holds no deadline.
 */
public class Timeout {
}
