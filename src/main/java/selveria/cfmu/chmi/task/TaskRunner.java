package selveria.cfmu.chmi.task;

import selveria.cfmu.chmi.controller.ControllerStub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the tasks, each on a thread of its own, on behalf of their responsible controllers. The
 * console waits for the tasks of a command; background tasks run on until stopped.
 */
public class TaskRunner {
	private final Map<AbstractTask<?>, Thread> commandTasks = new HashMap<AbstractTask<?>, Thread>();

	private final Map<AbstractTask<?>, Thread> backgroundTasks = new HashMap<AbstractTask<?>, Thread>();

	public <S extends ControllerStub> void launch(AbstractTask<S> task, S controller) {
		start(task, controller, commandTasks);
	}

	public <S extends ControllerStub> void launchBackground(AbstractTask<S> task, S controller) {
		start(task, controller, backgroundTasks);
	}

	private synchronized <S extends ControllerStub> void start(final AbstractTask<S> task, S controller,
			final Map<AbstractTask<?>, Thread> tasks) {
		task.setResponsibleController(controller);
		Thread thread = new Thread(() -> {
			try {
				task.execute();
			} finally {
				synchronized (TaskRunner.this) {
					tasks.remove(task);
					TaskRunner.this.notifyAll();
				}
			}
		}, task.getName());
		thread.setDaemon(true);
		tasks.put(task, thread);
		thread.start();
	}

	/**
	 * Waits until the tasks of the commands, and the tasks that they launched, are finished.
	 */
	public synchronized void awaitCommandTasks() throws InterruptedException {
		while (!commandTasks.isEmpty()) {
			wait();
		}
	}

	/**
	 * Cancels a running task; one that cannot be cancelled is interrupted.
	 */
	public synchronized void cancel(AbstractTask<?> task) {
		Thread thread = commandTasks.containsKey(task) ? commandTasks.get(task) : backgroundTasks.get(task);
		if (thread != null && !task.cancel()) {
			thread.interrupt();
		}
	}

	/**
	 * Stops every running task.
	 */
	public synchronized void stopAll() {
		List<AbstractTask<?>> running = new ArrayList<AbstractTask<?>>(commandTasks.keySet());
		running.addAll(backgroundTasks.keySet());
		for (AbstractTask<?> task : running) {
			cancel(task);
		}
	}
}
