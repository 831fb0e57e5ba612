/*
 * Polls ECS describe operations until daemons, daemon deployments, daemon task definitions,
 * services or tasks reach a target state. Each waiter builds a default StandardRetryStrategy
 * unless one is passed in, and wraps a list of OutputAcceptor predicates in an
 * AcceptorRetryPolicy. It then lets the strategy repeat the same describe request while the policy
 * inspects each response. A matching acceptor ends the loop with success or failure, and a
 * response that no acceptor matches leads to another call. Each waiter also has a builder-block
 * overload that builds the request and delegates with the default strategy.
 */
package aws.sdk.kotlin.services.ecs.waiters

import aws.sdk.kotlin.services.ecs.EcsClient
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsRequest
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsResponse
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonRequest
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonResponse
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionRequest
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionResponse
import aws.sdk.kotlin.services.ecs.model.DescribeServicesRequest
import aws.sdk.kotlin.services.ecs.model.DescribeServicesResponse
import aws.sdk.kotlin.services.ecs.model.DescribeTasksRequest
import aws.sdk.kotlin.services.ecs.model.DescribeTasksResponse
import aws.smithy.kotlin.runtime.util.length
import kotlin.time.Duration.Companion.milliseconds

/**
 * Wait until daemon is active
 *
 * | State | Matcher |
 * | ----- | ------- |
 * | success | path(daemon.status, `ACTIVE`) |
 * | failure | path(daemon.status, `DELETE_IN_PROGRESS`) |
 *
 * WaiterConfig:
 *
 * | Property | Value |
 * | -------- | ----- |
 * | maxDelay | 120 seconds |
 * | minDelay | 15 seconds |
 */
public suspend fun EcsClient.waitUntilDaemonActive(request: DescribeDaemonRequest, retryStrategy: aws.smithy.kotlin.runtime.retries.RetryStrategy? = null): aws.smithy.kotlin.runtime.retries.Outcome<DescribeDaemonResponse> {
        val client = this
        // A caller-supplied strategy replaces this whole default, including the attempt cap and
        // delays. With the default, maxAttempts = 20 means at most 20 describeDaemon calls before
        // the strategy gives up.
        val config = retryStrategy ?: aws.smithy.kotlin.runtime.retries.StandardRetryStrategy {
            maxAttempts = 20
            // The infinite token bucket means retry-token capacity never limits the polling. Only
            // the attempt cap and the acceptors end the loop.
            tokenBucket = aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket
            delayProvider {
                initialDelay = 15000.milliseconds
                // Before jitter, the delay grows by a factor of 1.5 from 15 s: 15, 22.5, 33.75,
                // 50.6, 75.9 and 113.9 s. The next step, 170.9 s, is capped at 120 s, and every
                // later delay stays at 120 s.
                scaleFactor = 1.5
                jitter = 1.0
                maxBackoff = 120000.milliseconds
            }
        }
        // The acceptors compare the raw status string of the enum with ".value". If the daemon or
        // its status is null, neither predicate is true, so the response counts as no match and
        // polling continues. The success acceptor comes first in the list, and Smithy waiters
        // evaluate acceptors in list order.
        val acceptors = listOf(aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeDaemonResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndSucceed) { (it.daemon?.status?.value == "ACTIVE") }, aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeDaemonResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndFail) { (it.daemon?.status?.value == "DELETE_IN_PROGRESS") })
        // The policy keeps the original request and the acceptor list. The retry loop hands it
        // every describeDaemon response to decide between succeed, fail and retry.
        val policy = aws.smithy.kotlin.runtime.retries.policy.AcceptorRetryPolicy(request, acceptors)
        // The same request object is sent on every attempt. The result is whatever Outcome the
        // strategy produces once the policy returns a terminal directive.
        return config.retry(policy) {
            client.describeDaemon(request)
        }
    }

/**
 * Builds the request from the DSL block and always uses the default strategy, because this
 * overload has no retryStrategy parameter.
 */
public suspend fun EcsClient.waitUntilDaemonActive(block: DescribeDaemonRequest.Builder.() -> Unit): aws.smithy.kotlin.runtime.retries.Outcome<DescribeDaemonResponse> {
        val request = DescribeDaemonRequest.Builder().apply(block).build()
        return waitUntilDaemonActive(request)
    }

/**
 * Wait until daemon deployment successful
 *
 * | State | Matcher |
 * | ----- | ------- |
 * | success | pathAll(daemonDeployments[].status, `SUCCESSFUL`) |
 * | failure | pathAny(daemonDeployments[].status, `STOPPED`) |
 * | failure | pathAny(daemonDeployments[].status, `ROLLBACK_FAILED`) |
 * | failure | pathAny(daemonDeployments[].status, `ROLLBACK_SUCCESSFUL`) |
 * | failure | pathAny(failures[].reason, `MISSING`) |
 *
 * WaiterConfig:
 *
 * | Property | Value |
 * | -------- | ----- |
 * | maxDelay | 120 seconds |
 * | minDelay | 15 seconds |
 */
public suspend fun EcsClient.waitUntilDaemonDeploymentSuccessful(request: DescribeDaemonDeploymentsRequest, retryStrategy: aws.smithy.kotlin.runtime.retries.RetryStrategy? = null): aws.smithy.kotlin.runtime.retries.Outcome<DescribeDaemonDeploymentsResponse> {
        val client = this
        val config = retryStrategy ?: aws.smithy.kotlin.runtime.retries.StandardRetryStrategy {
            maxAttempts = 20
            tokenBucket = aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket
            delayProvider {
                initialDelay = 15000.milliseconds
                scaleFactor = 1.5
                jitter = 1.0
                maxBackoff = 120000.milliseconds
            }
        }
        // The first predicate flattens deployment statuses, dropping null ones, and succeeds only
        // if the list is non-empty and every entry is SUCCESSFUL. For example, [SUCCESSFUL, null]
        // becomes [SUCCESSFUL] and succeeds, while [SUCCESSFUL, IN_PROGRESS] matches nothing and
        // retries. The four failure predicates each fire if any single deployment has that status,
        // or if any failure has the reason MISSING. Success is listed first, so it is tested
        // before the failure checks.
        val acceptors = listOf(aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeDaemonDeploymentsResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndSucceed) { (it.daemonDeployments?.flatMap { listOfNotNull(it?.status?.value) } as List<String?>).let { list -> list.isNotEmpty() && list.all { it == "SUCCESSFUL" } } }, aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeDaemonDeploymentsResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndFail) { (it.daemonDeployments?.flatMap { listOfNotNull(it?.status?.value) } ?: emptyList()).any { it == "STOPPED" } }, aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeDaemonDeploymentsResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndFail) { (it.daemonDeployments?.flatMap { listOfNotNull(it?.status?.value) } ?: emptyList()).any { it == "ROLLBACK_FAILED" } }, aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeDaemonDeploymentsResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndFail) { (it.daemonDeployments?.flatMap { listOfNotNull(it?.status?.value) } ?: emptyList()).any { it == "ROLLBACK_SUCCESSFUL" } }, aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeDaemonDeploymentsResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndFail) { (it.failures?.flatMap { listOfNotNull(it?.reason) } ?: emptyList()).any { it == "MISSING" } })
        val policy = aws.smithy.kotlin.runtime.retries.policy.AcceptorRetryPolicy(request, acceptors)
        // Each attempt repeats the identical describeDaemonDeployments call, so the request must
        // name the deployments that all the statuses refer to.
        return config.retry(policy) {
            client.describeDaemonDeployments(request)
        }
    }

/**
 * Delegates with a null retryStrategy, which selects the 20-attempt default of 15 s to 120 s.
 */
public suspend fun EcsClient.waitUntilDaemonDeploymentSuccessful(block: DescribeDaemonDeploymentsRequest.Builder.() -> Unit): aws.smithy.kotlin.runtime.retries.Outcome<DescribeDaemonDeploymentsResponse> {
        val request = DescribeDaemonDeploymentsRequest.Builder().apply(block).build()
        return waitUntilDaemonDeploymentSuccessful(request)
    }

/**
 * Wait until daemon deployment stopped
 *
 * | State | Matcher |
 * | ----- | ------- |
 * | success | pathAll(daemonDeployments[].status, `STOPPED`) |
 * | failure | pathAny(failures[].reason, `MISSING`) |
 *
 * WaiterConfig:
 *
 * | Property | Value |
 * | -------- | ----- |
 * | maxDelay | 120 seconds |
 * | minDelay | 15 seconds |
 */
public suspend fun EcsClient.waitUntilDaemonDeploymentStopped(request: DescribeDaemonDeploymentsRequest, retryStrategy: aws.smithy.kotlin.runtime.retries.RetryStrategy? = null): aws.smithy.kotlin.runtime.retries.Outcome<DescribeDaemonDeploymentsResponse> {
        val client = this
        val config = retryStrategy ?: aws.smithy.kotlin.runtime.retries.StandardRetryStrategy {
            maxAttempts = 20
            tokenBucket = aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket
            delayProvider {
                initialDelay = 15000.milliseconds
                scaleFactor = 1.5
                jitter = 1.0
                maxBackoff = 120000.milliseconds
            }
        }
        // Succeeds only when the non-null statuses form a non-empty list that is all STOPPED. For
        // example, [STOPPED, STOPPED] succeeds, while [STOPPED, SUCCESSFUL] matches nothing and
        // keeps polling. Unlike the successful-deployment waiter, it has no status-based failure,
        // so only a MISSING failure reason ends it early with failure.
        val acceptors = listOf(aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeDaemonDeploymentsResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndSucceed) { (it.daemonDeployments?.flatMap { listOfNotNull(it?.status?.value) } as List<String?>).let { list -> list.isNotEmpty() && list.all { it == "STOPPED" } } }, aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeDaemonDeploymentsResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndFail) { (it.failures?.flatMap { listOfNotNull(it?.reason) } ?: emptyList()).any { it == "MISSING" } })
        val policy = aws.smithy.kotlin.runtime.retries.policy.AcceptorRetryPolicy(request, acceptors)
        return config.retry(policy) {
            client.describeDaemonDeployments(request)
        }
    }

/**
 * Shares the request builder path with the other daemon-deployment waiter but attaches the stopped
 * acceptors.
 */
public suspend fun EcsClient.waitUntilDaemonDeploymentStopped(block: DescribeDaemonDeploymentsRequest.Builder.() -> Unit): aws.smithy.kotlin.runtime.retries.Outcome<DescribeDaemonDeploymentsResponse> {
        val request = DescribeDaemonDeploymentsRequest.Builder().apply(block).build()
        return waitUntilDaemonDeploymentStopped(request)
    }

/**
 * Wait until daemon task definition active
 *
 * | State | Matcher |
 * | ----- | ------- |
 * | success | path(daemonTaskDefinition.status, `ACTIVE`) |
 * | failure | path(daemonTaskDefinition.status, `DELETE_IN_PROGRESS`) |
 * | failure | path(daemonTaskDefinition.status, `DELETED`) |
 *
 * WaiterConfig:
 *
 * | Property | Value |
 * | -------- | ----- |
 * | maxDelay | 120 seconds |
 * | minDelay | 15 seconds |
 */
public suspend fun EcsClient.waitUntilDaemonTaskDefinitionActive(request: DescribeDaemonTaskDefinitionRequest, retryStrategy: aws.smithy.kotlin.runtime.retries.RetryStrategy? = null): aws.smithy.kotlin.runtime.retries.Outcome<DescribeDaemonTaskDefinitionResponse> {
        val client = this
        val config = retryStrategy ?: aws.smithy.kotlin.runtime.retries.StandardRetryStrategy {
            maxAttempts = 20
            tokenBucket = aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket
            delayProvider {
                initialDelay = 15000.milliseconds
                scaleFactor = 1.5
                jitter = 1.0
                maxBackoff = 120000.milliseconds
            }
        }
        // ACTIVE ends in success, while DELETE_IN_PROGRESS or DELETED ends in failure. Any other
        // status, or a null definition, retries. The three predicates test mutually exclusive
        // values, so their order does not change the result.
        val acceptors = listOf(aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeDaemonTaskDefinitionResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndSucceed) { (it.daemonTaskDefinition?.status?.value == "ACTIVE") }, aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeDaemonTaskDefinitionResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndFail) { (it.daemonTaskDefinition?.status?.value == "DELETE_IN_PROGRESS") }, aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeDaemonTaskDefinitionResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndFail) { (it.daemonTaskDefinition?.status?.value == "DELETED") })
        val policy = aws.smithy.kotlin.runtime.retries.policy.AcceptorRetryPolicy(request, acceptors)
        return config.retry(policy) {
            client.describeDaemonTaskDefinition(request)
        }
    }

public suspend fun EcsClient.waitUntilDaemonTaskDefinitionActive(block: DescribeDaemonTaskDefinitionRequest.Builder.() -> Unit): aws.smithy.kotlin.runtime.retries.Outcome<DescribeDaemonTaskDefinitionResponse> {
        // The built request is passed on unchanged, so all attempts describe the same definition.
        val request = DescribeDaemonTaskDefinitionRequest.Builder().apply(block).build()
        return waitUntilDaemonTaskDefinitionActive(request)
    }

/**
 * Wait until daemon task definition deleted
 *
 * | State | Matcher |
 * | ----- | ------- |
 * | success | path(daemonTaskDefinition.status, `DELETED`) |
 *
 * WaiterConfig:
 *
 * | Property | Value |
 * | -------- | ----- |
 * | maxDelay | 120 seconds |
 * | minDelay | 15 seconds |
 */
public suspend fun EcsClient.waitUntilDaemonTaskDefinitionDeleted(request: DescribeDaemonTaskDefinitionRequest, retryStrategy: aws.smithy.kotlin.runtime.retries.RetryStrategy? = null): aws.smithy.kotlin.runtime.retries.Outcome<DescribeDaemonTaskDefinitionResponse> {
        val client = this
        val config = retryStrategy ?: aws.smithy.kotlin.runtime.retries.StandardRetryStrategy {
            maxAttempts = 20
            tokenBucket = aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket
            delayProvider {
                initialDelay = 15000.milliseconds
                scaleFactor = 1.5
                jitter = 1.0
                maxBackoff = 120000.milliseconds
            }
        }
        // This is the only acceptor, so no response ends this waiter with failure. Any status
        // other than DELETED, including a null definition, leads to another attempt until the
        // 20-attempt cap is reached.
        val acceptors = listOf(aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeDaemonTaskDefinitionResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndSucceed) { (it.daemonTaskDefinition?.status?.value == "DELETED") })
        val policy = aws.smithy.kotlin.runtime.retries.policy.AcceptorRetryPolicy(request, acceptors)
        return config.retry(policy) {
            client.describeDaemonTaskDefinition(request)
        }
    }

/**
 * Delegates with the default strategy, so a custom delay or attempt cap needs the request-based
 * overload instead.
 */
public suspend fun EcsClient.waitUntilDaemonTaskDefinitionDeleted(block: DescribeDaemonTaskDefinitionRequest.Builder.() -> Unit): aws.smithy.kotlin.runtime.retries.Outcome<DescribeDaemonTaskDefinitionResponse> {
        val request = DescribeDaemonTaskDefinitionRequest.Builder().apply(block).build()
        return waitUntilDaemonTaskDefinitionDeleted(request)
    }

/**
 * Wait until services inactive
 *
 * | State | Matcher |
 * | ----- | ------- |
 * | failure | pathAny(failures[].reason, `MISSING`) |
 * | success | pathAny(services[].status, `INACTIVE`) |
 *
 * WaiterConfig:
 *
 * | Property | Value |
 * | -------- | ----- |
 * | maxDelay | 600 seconds |
 * | minDelay | 15 seconds |
 */
public suspend fun EcsClient.waitUntilServicesInactive(request: DescribeServicesRequest, retryStrategy: aws.smithy.kotlin.runtime.retries.RetryStrategy? = null): aws.smithy.kotlin.runtime.retries.Outcome<DescribeServicesResponse> {
        val client = this
        val config = retryStrategy ?: aws.smithy.kotlin.runtime.retries.StandardRetryStrategy {
            maxAttempts = 20
            tokenBucket = aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket
            delayProvider {
                initialDelay = 15000.milliseconds
                scaleFactor = 1.5
                jitter = 1.0
                // Here the cap is 600 s. From 15 s, the pre-jitter delays go 15, 22.5, 33.75,
                // 50.6, 75.9, 113.9, 170.9, 256.3, 384.4 and 576.7 s. After that they are held at
                // 600 s.
                maxBackoff = 600000.milliseconds
            }
        }
        // The MISSING check is listed before success, so a response with both a MISSING failure
        // and an INACTIVE service fails. Success needs only one service to be INACTIVE, not all of
        // them. Service status is compared as a plain string here, without ".value".
        val acceptors = listOf(aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeServicesResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndFail) { (it.failures?.flatMap { listOfNotNull(it?.reason) } ?: emptyList()).any { it == "MISSING" } }, aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeServicesResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndSucceed) { (it.services?.flatMap { listOfNotNull(it?.status) } ?: emptyList()).any { it == "INACTIVE" } })
        val policy = aws.smithy.kotlin.runtime.retries.policy.AcceptorRetryPolicy(request, acceptors)
        return config.retry(policy) {
            client.describeServices(request)
        }
    }

/**
 * Builds a DescribeServicesRequest from the block and polls with the 15 s to 600 s default.
 */
public suspend fun EcsClient.waitUntilServicesInactive(block: DescribeServicesRequest.Builder.() -> Unit): aws.smithy.kotlin.runtime.retries.Outcome<DescribeServicesResponse> {
        val request = DescribeServicesRequest.Builder().apply(block).build()
        return waitUntilServicesInactive(request)
    }

/**
 * Wait until services stable
 *
 * | State | Matcher |
 * | ----- | ------- |
 * | failure | pathAny(failures[].reason, `MISSING`) |
 * | failure | pathAny(services[].status, `DRAINING`) |
 * | failure | pathAny(services[].status, `INACTIVE`) |
 * | success | length(services[?!(length(deployments) == `1` && runningCount == desiredCount)]) == `0` |
 *
 * WaiterConfig:
 *
 * | Property | Value |
 * | -------- | ----- |
 * | maxDelay | 600 seconds |
 * | minDelay | 15 seconds |
 */
public suspend fun EcsClient.waitUntilServicesStable(request: DescribeServicesRequest, retryStrategy: aws.smithy.kotlin.runtime.retries.RetryStrategy? = null): aws.smithy.kotlin.runtime.retries.Outcome<DescribeServicesResponse> {
        val client = this
        val config = retryStrategy ?: aws.smithy.kotlin.runtime.retries.StandardRetryStrategy {
            maxAttempts = 20
            tokenBucket = aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket
            delayProvider {
                initialDelay = 15000.milliseconds
                scaleFactor = 1.5
                jitter = 1.0
                maxBackoff = 600000.milliseconds
            }
        }
        // The three failure acceptors come first. Any MISSING failure, or any service that is
        // DRAINING or INACTIVE, ends the wait as a failure. The success predicate keeps the
        // services that are not stable and succeeds when none remain. A service is stable when it
        // has exactly one deployment and its runningCount equals its desiredCount. For example, a
        // service with 2 deployments and running 3 of desired 3 counts as unstable, so polling
        // goes on. A null services list, or a null deployments field, also leads to success or an
        // unstable count respectively.
        val acceptors = listOf(aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeServicesResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndFail) { (it.failures?.flatMap { listOfNotNull(it?.reason) } ?: emptyList()).any { it == "MISSING" } }, aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeServicesResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndFail) { (it.services?.flatMap { listOfNotNull(it?.status) } ?: emptyList()).any { it == "DRAINING" } }, aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeServicesResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndFail) { (it.services?.flatMap { listOfNotNull(it?.status) } ?: emptyList()).any { it == "INACTIVE" } }, aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeServicesResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndSucceed) { ((it.services?.filter { !((it?.deployments?.let { it.length } == 1) && (it?.runningCount == it?.desiredCount)) } ?: emptyList()).let { it.length } == 0) })
        val policy = aws.smithy.kotlin.runtime.retries.policy.AcceptorRetryPolicy(request, acceptors)
        return config.retry(policy) {
            client.describeServices(request)
        }
    }

/**
 * Delegates with the default strategy and the stable acceptors described above.
 */
public suspend fun EcsClient.waitUntilServicesStable(block: DescribeServicesRequest.Builder.() -> Unit): aws.smithy.kotlin.runtime.retries.Outcome<DescribeServicesResponse> {
        val request = DescribeServicesRequest.Builder().apply(block).build()
        return waitUntilServicesStable(request)
    }

/**
 * Wait until tasks running
 *
 * | State | Matcher |
 * | ----- | ------- |
 * | failure | pathAny(tasks[].lastStatus, `STOPPED`) |
 * | failure | pathAny(failures[].reason, `MISSING`) |
 * | success | pathAll(tasks[].lastStatus, `RUNNING`) |
 *
 * WaiterConfig:
 *
 * | Property | Value |
 * | -------- | ----- |
 * | maxDelay | 600 seconds |
 * | minDelay | 6 seconds |
 */
public suspend fun EcsClient.waitUntilTasksRunning(request: DescribeTasksRequest, retryStrategy: aws.smithy.kotlin.runtime.retries.RetryStrategy? = null): aws.smithy.kotlin.runtime.retries.Outcome<DescribeTasksResponse> {
        val client = this
        val config = retryStrategy ?: aws.smithy.kotlin.runtime.retries.StandardRetryStrategy {
            maxAttempts = 20
            tokenBucket = aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket
            delayProvider {
                // Polling starts sooner for tasks. Before jitter, the delays are 6, 9, 13.5,
                // 20.25, 30.4, 45.6, 68.3, 102.5, 153.8, 230.7, 346 and 519 s, then stay at the
                // 600 s cap.
                initialDelay = 6000.milliseconds
                scaleFactor = 1.5
                jitter = 1.0
                maxBackoff = 600000.milliseconds
            }
        }
        // Failure is checked before success, so [RUNNING, STOPPED] fails at once, while [RUNNING,
        // PENDING] matches nothing and retries. Success needs a non-empty list of non-null
        // lastStatus values that are all RUNNING. Null statuses are dropped before the test.
        val acceptors = listOf(aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeTasksResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndFail) { (it.tasks?.flatMap { listOfNotNull(it?.lastStatus) } ?: emptyList()).any { it == "STOPPED" } }, aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeTasksResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndFail) { (it.failures?.flatMap { listOfNotNull(it?.reason) } ?: emptyList()).any { it == "MISSING" } }, aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeTasksResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndSucceed) { (it.tasks?.flatMap { listOfNotNull(it?.lastStatus) } as List<String?>).let { list -> list.isNotEmpty() && list.all { it == "RUNNING" } } })
        val policy = aws.smithy.kotlin.runtime.retries.policy.AcceptorRetryPolicy(request, acceptors)
        return config.retry(policy) {
            client.describeTasks(request)
        }
    }

/**
 * Builds the DescribeTasksRequest from the block and uses the 6 s to 600 s default strategy.
 */
public suspend fun EcsClient.waitUntilTasksRunning(block: DescribeTasksRequest.Builder.() -> Unit): aws.smithy.kotlin.runtime.retries.Outcome<DescribeTasksResponse> {
        val request = DescribeTasksRequest.Builder().apply(block).build()
        return waitUntilTasksRunning(request)
    }

/**
 * Wait until tasks stopped
 *
 * | State | Matcher |
 * | ----- | ------- |
 * | success | pathAll(tasks[].lastStatus, `STOPPED`) |
 *
 * WaiterConfig:
 *
 * | Property | Value |
 * | -------- | ----- |
 * | maxDelay | 600 seconds |
 * | minDelay | 6 seconds |
 */
public suspend fun EcsClient.waitUntilTasksStopped(request: DescribeTasksRequest, retryStrategy: aws.smithy.kotlin.runtime.retries.RetryStrategy? = null): aws.smithy.kotlin.runtime.retries.Outcome<DescribeTasksResponse> {
        val client = this
        val config = retryStrategy ?: aws.smithy.kotlin.runtime.retries.StandardRetryStrategy {
            maxAttempts = 20
            tokenBucket = aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket
            delayProvider {
                initialDelay = 6000.milliseconds
                scaleFactor = 1.5
                jitter = 1.0
                maxBackoff = 600000.milliseconds
            }
        }
        // The single acceptor succeeds when the non-null lastStatus values form a non-empty list
        // that is all STOPPED. An empty task list never satisfies it. No failure acceptor exists,
        // so a MISSING failure or a running task just leads to another poll until the attempts run
        // out.
        val acceptors = listOf(aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor<DescribeTasksResponse>(aws.smithy.kotlin.runtime.retries.policy.RetryDirective.TerminateAndSucceed) { (it.tasks?.flatMap { listOfNotNull(it?.lastStatus) } as List<String?>).let { list -> list.isNotEmpty() && list.all { it == "STOPPED" } } })
        val policy = aws.smithy.kotlin.runtime.retries.policy.AcceptorRetryPolicy(request, acceptors)
        return config.retry(policy) {
            client.describeTasks(request)
        }
    }

/**
 * Delegates with a null retryStrategy, so the default 20-attempt strategy applies.
 */
public suspend fun EcsClient.waitUntilTasksStopped(block: DescribeTasksRequest.Builder.() -> Unit): aws.smithy.kotlin.runtime.retries.Outcome<DescribeTasksResponse> {
        val request = DescribeTasksRequest.Builder().apply(block).build()
        return waitUntilTasksStopped(request)
    }
